/*
 * Holds the answers of an offline test registration form as fifteen text fields, each bound by
 * Gson to the snake_case key in its annotation. Every field has both a getter and a setter, so an
 * instance can be filled field by field and then serialized, or parsed from JSON and edited before
 * being sent on. No value is checked here: dates, phone numbers and e-mail stay free text, and
 * fields never set remain null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfflineTestFormModel {
    @SerializedName("selected_exam")
    @Expose
    private String selectedExam;

    /**
     * Two separate language slots rather than a list, so a form carries at most two languages, and
     * either may be null.
     */
    @SerializedName("language1")
    @Expose
    private String language1;

    @SerializedName("language2")
    @Expose
    private String language2;

    @SerializedName("exam_center_city")
    @Expose
    private String examCenterCity;

    @SerializedName("district")
    @Expose
    private String district;

    @SerializedName("tehsil")
    @Expose
    private String tehsil;

    /**
     * A string rather than a boolean, so the code here puts no limit on its values.
     */
    @SerializedName("enrolled")
    @Expose
    private String enrolled;

    @SerializedName("selected_option")
    @Expose
    private String selectedOption;

    /**
     * The Java name ends in ID and the getter and setter follow it, while the JSON key stays
     * test_series_id.
     */
    @SerializedName("test_series_id")
    @Expose
    private String testSeriesID;

    @SerializedName("full_name")
    @Expose
    private String fullName;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("care_of")
    @Expose
    private String careOf;

    /**
     * Plain text with no date format enforced, so whoever sets it decides the format the server
     * receives.
     */
    @SerializedName("dob")
    @Expose
    private String dob;

    @SerializedName("address")
    @Expose
    private String address;

    public String getSelectedExam() {
        return selectedExam;
    }

    public String getLanguage1() {
        return language1;
    }

    public String getLanguage2() {
        return language2;
    }

    public String getExamCenterCity() {
        return examCenterCity;
    }

    public String getDistrict() {
        return district;
    }

    public String getTehsil() {
        return tehsil;
    }

    public String getEnrolled() {
        return enrolled;
    }

    /**
     * Setters are interleaved with the getters; each one simply replaces its field and accepts
     * null.
     */
    public void setEnrolled(String enrolled) {
        this.enrolled = enrolled;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public String getTestSeriesID() {
        return testSeriesID;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCareOf() {
        return careOf;
    }

    public void setCareOf(String careOf) {
        this.careOf = careOf;
    }

    public String getDob() {
        return dob;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSelectedExam(String selectedExam) {
        this.selectedExam = selectedExam;
    }

    public void setLanguage1(String language1) {
        this.language1 = language1;
    }

    public void setLanguage2(String language2) {
        this.language2 = language2;
    }

    public void setExamCenterCity(String examCenterCity) {
        this.examCenterCity = examCenterCity;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setTehsil(String tehsil) {
        this.tehsil = tehsil;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public void setTestSeriesID(String testSeriesID) {
        this.testSeriesID = testSeriesID;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }
}
