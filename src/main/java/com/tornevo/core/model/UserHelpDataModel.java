/*
 * Holds one help entry read from JSON: user name, date and time, issue, selected reason, response
 * and photo, all as strings.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserHelpDataModel {
    @SerializedName("user_name")
    @Expose
    private String userName;

    /**
     * The date and time stay a raw string, with no date parsing here, so callers must parse it
     * themselves.
     */
    @SerializedName("date_time")
    @Expose
    private String dateTime;

    @SerializedName("issue")
    @Expose
    private String issue;

    @SerializedName("reason_select")
    @Expose
    private String reasonSelect;

    @SerializedName("response")
    @Expose
    private String response;

    @SerializedName("photo")
    @Expose
    private String photo;

    public String getUserName() {
        return userName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getIssue() {
        return issue;
    }

    public String getReasonSelect() {
        return reasonSelect;
    }

    public String getResponse() {
        return response;
    }

    public String getPhoto() {
        return photo;
    }
}
