/*
 * Describes one course offered by an offline centre as the server sends it, with price, EMI link,
 * up to five feature lines and an optional nested book. Gson fills every field from the matching
 * snake_case key. The class has no constructor or setters, so an instance gets its values only
 * from deserialization, and callers read it through getters. Keys missing from the JSON leave the
 * strings and the nested book null and the ints at zero.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OfflineCenterCourseModel {
    /**
     * Kept as an int rather than a boolean, so callers compare it against a number; a missing key
     * reads as 0.
     */
    @SerializedName("is_paid")
    @Expose
    private int isPaid;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("course_name")
    @Expose
    private String courseName;

    @SerializedName("test_series_id")
    @Expose
    private String testSeriesId;

    @SerializedName("book_id")
    @Expose
    private String bookId;

    /**
     * Parsed into a nested CourseUpSellModel and null when the response has no book, with nothing
     * tying it to bookId.
     */
    @SerializedName("book")
    @Expose
    private CourseUpSellModel book;

    @SerializedName("course_thumbnail")
    @Expose
    private String courseThumbnail;

    /**
     * Five fixed feature slots rather than a list, so each is read through its own getter and any
     * slot may be null.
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

    @SerializedName("small_course_logo")
    @Expose
    private String smallCourseLogo;

    /**
     * A string, not a boolean, so its meaning rests on the text the server sends.
     */
    @SerializedName("emi_enabled")
    @Expose
    private String emiEnabled;

    @SerializedName("emi_link")
    @Expose
    private String emiLink;

    @SerializedName("live_class_count")
    @Expose
    private int liveClassCount;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("installment_amount")
    @Expose
    private String installmentAmount;

    public int getIsPaid() {
        return isPaid;
    }

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getBookId() {
        return bookId;
    }

    public CourseUpSellModel getBook() {
        return book;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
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

    public String getSmallCourseLogo() {
        return smallCourseLogo;
    }

    public String getEmiEnabled() {
        return emiEnabled;
    }

    public String getEmiLink() {
        return emiLink;
    }

    public int getLiveClassCount() {
        return liveClassCount;
    }

    public String getPrice() {
        return price;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }
}
