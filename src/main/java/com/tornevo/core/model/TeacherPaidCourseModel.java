/*
 * Gson model for one paid course: seventeen JSON keys map to String fields, each returned
 * unchanged by a getter with no setters, so an instance only changes through deserialization.
 * Prices, counts and the is_paid flag all stay text; price and mrp are separate keys with no
 * computed relation in this class. A missing key gives null from its getter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeacherPaidCourseModel {
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("mrp")
    @Expose
    private String mrp;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("is_paid")
    @Expose
    private String isPaid;

    /**
     * test_series_id is a separate string from id, so a course carries both its own id and a test
     * series id as read.
     */
    @SerializedName("test_series_id")
    @Expose
    private String testSeriesId;

    @SerializedName("course_name")
    @Expose
    private String courseName;

    @SerializedName("course_demo_video")
    @Expose
    private String courseDemoVideo;

    @SerializedName("course_thumbnail")
    @Expose
    private String courseThumbnail;

    @SerializedName("course_description")
    @Expose
    private String courseDescription;

    /**
     * The three counts are strings, so "12" must be parsed before adding; a null or non-numeric
     * value would make Integer.parseInt throw.
     */
    @SerializedName("video_count")
    @Expose
    private String videoCount;

    @SerializedName("pdf_count")
    @Expose
    private String pdfCount;

    @SerializedName("test_count")
    @Expose
    private String testCount;

    /**
     * The five feature keys are fixed slots, course_feature1 to course_feature5; any slot the JSON
     * omits stays null, so a display loop must skip nulls rather than assume five values.
     */
    @SerializedName("course_feature1")
    @Expose
    private String courseFeature1;

    @SerializedName("course_feature2")
    @Expose
    private String courseFeature2;

    @SerializedName("course_feature3")
    @Expose
    private String courseFeature3;

    @SerializedName("course_feature4")
    @Expose
    private String courseFeature4;

    @SerializedName("course_feature5")
    @Expose
    private String courseFeature5;

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getId() {
        return id;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }
}
