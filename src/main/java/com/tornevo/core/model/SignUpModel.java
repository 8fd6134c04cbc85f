/*
 * Account data shared by the sign-in, sign-up and social sign-in responses: a token, user id,
 * email, name, phone, username, state and report url. Its fields come only from parsing. The keys
 * differ in style (userid has no underscore, report_url has one), so each must match its
 * annotation exactly to be filled.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpModel {
    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("userid")
    @Expose
    private String userid;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("report_url")
    @Expose
    private String reportUrl;

    public String getToken() {
        return token;
    }

    public String getUserid() {
        return userid;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public String getState() {
        return state;
    }

    public String getReportUrl() {
        return reportUrl;
    }
}
