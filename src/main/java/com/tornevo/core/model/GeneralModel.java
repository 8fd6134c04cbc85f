/*
 * A flat record whose fields come from many optional JSON keys: refer_credits, account details,
 * district, info_one, info_two, and an aadhar image and status. A response may fill only some of
 * them, and any String or Integer field left absent stays null. There are no setters, so values
 * come only from parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralModel {
    @SerializedName("refer_credits")
    @Expose
    private String referCredits;

    @SerializedName("aadhar_image")
    @Expose
    private String aadharImage;

    /**
     * Integer rather than int, so a missing status is null and can be told apart from 0; unboxing
     * it without a null check throws NullPointerException.
     */
    @SerializedName("aadhar_status")
    @Expose
    private Integer aadharStatus;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("district")
    @Expose
    private String district;

    @SerializedName("info_one")
    @Expose
    private String infoOne;

    @SerializedName("info_two")
    @Expose
    private String infoTwo;

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Primitive, so an absent blank key reads as false.
     */
    @SerializedName("blank")
    @Expose
    private boolean blank;

    public String getReferCredits() {
        return referCredits;
    }

    public String getAadharImage() {
        return aadharImage;
    }

    public Integer getAadharStatus() {
        return aadharStatus;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getDistrict() {
        return district;
    }

    public String getInfoOne() {
        return infoOne;
    }

    public String getInfoTwo() {
        return infoTwo;
    }

    public String getId() {
        return id;
    }

    public boolean isBlank() {
        return blank;
    }
}
