/*
 * One course listing parsed from JSON: category and sub-category, demo video, thumbnail, title,
 * description, price, teacher name and image, exam logo, id and a paid marker. All twelve fields
 * are strings with read-only getters, so the object is filled only by parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoogleDriveCourseModel {
    @SerializedName("exam_category")
    @Expose
    private String examCategory;

    @SerializedName("demo_video")
    @Expose
    private String demoVideo;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    /**
     * The price is kept as text exactly as sent; any arithmetic needs a conversion by the caller.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("teacher_image")
    @Expose
    private String teacherImage;

    @SerializedName("teacher_name")
    @Expose
    private String teacherName;

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Stored under its own key, apart from exam_category; neither is derived from the other.
     */
    @SerializedName("sub_exam_category")
    @Expose
    private String subExamCategory;

    @SerializedName("exam_logo")
    @Expose
    private String examLogo;

    /**
     * A string, not a boolean, so callers compare its text, and a missing key gives null.
     */
    @SerializedName("is_paid")
    @Expose
    private String isPaid;

    public String getExamCategory() {
        return examCategory;
    }

    public String getDemoVideo() {
        return demoVideo;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getId() {
        return id;
    }

    public String getSubExamCategory() {
        return subExamCategory;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getIsPaid() {
        return isPaid;
    }
}
