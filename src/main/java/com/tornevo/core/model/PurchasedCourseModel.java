/*
 * Describes one purchased course as the server lists it: ids, name, thumbnail, extended validity
 * and its price, an EMI flag and a list of installments. Gson fills every field from its key, and
 * the class exposes getters only.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchasedCourseModel {
    @SerializedName("extended_validity")
    @Expose
    private String extendedValidity;

    @SerializedName("extended_validity_price")
    @Expose
    private String extendedValidityPrice;

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * The key testid has no underscore, unlike the others, and the field keeps that spelling.
     */
    @SerializedName("testid")
    @Expose
    private String testid;

    @SerializedName("course_name")
    @Expose
    private String courseName;

    @SerializedName("course_thumbnail")
    @Expose
    private String courseThumbnail;

    /**
     * An int flag, so callers test it numerically; a missing key reads as 0.
     */
    @SerializedName("show_emi_pay")
    @Expose
    private int showEmiPay;

    // The installment screen reads the course's installments from this row (My purchases' Pay by EMI).
    @SerializedName("installation_models")
    @Expose
    private List<CourseInstallationModel> installationModels;

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    public String getId() {
        return id;
    }

    public String getTestid() {
        return testid;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }
}
