/*
 * Carries a sign-up request as eleven string fields that Gson writes under the snake_case keys in
 * each @SerializedName, such as userName as "user_name". Values are set once through the
 * constructor and only read afterwards, since the class has getters and no setters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewSignUpPostModel {
    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The Java name differs from the wire key, so renaming the field leaves the JSON unchanged,
     * but editing the annotation changes it.
     */
    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("district")
    @Expose
    private String district;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("height")
    @Expose
    private String height;

    @SerializedName("weight")
    @Expose
    private String weight;

    @SerializedName("dob")
    @Expose
    private String dob;

    /**
     * Every parameter is a String, so arguments passed in the wrong order still compile and
     * silently land under the wrong JSON key; callers must keep this sequence. Height, weight and
     * dob stay as text, with no parsing or range check here.
     */
    public NewSignUpPostModel(String email, String password, String phone, String name, String userName, String state, String district, String gender, String height, String weight, String dob) {
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.name = name;
        this.userName = userName;
        this.state = state;
        this.district = district;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getState() {
        return state;
    }

    public String getDistrict() {
        return district;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getDob() {
        return dob;
    }
}
