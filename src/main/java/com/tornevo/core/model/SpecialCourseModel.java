package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecialCourseModel {
    @SerializedName("course_name")
    @Expose
    private int courseName;

    @SerializedName("course_logo")
    @Expose
    private String courseLogo;

    @SerializedName("course_id")
    @Expose
    private String courseID;

    public int getCourseName() {
        return courseName;
    }

    public String getCourseLogo() {
        return courseLogo;
    }

    public String getCourseID() {
        return courseID;
    }
}
