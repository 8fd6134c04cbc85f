/*
 * Holds a course's name, logo and id, read from course-prefixed JSON keys. Since it is
 * Serializable and holds only String fields, it can be passed whole through Java serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpecialCourseModel implements Serializable {
    @SerializedName("course_name")
    @Expose
    private String courseName;

    @SerializedName("course_logo")
    @Expose
    private String courseLogo;

    @SerializedName("course_id")
    @Expose
    private String courseID;

    public String getCourseName() {
        return courseName;
    }

    public String getCourseLogo() {
        return courseLogo;
    }

    public String getCourseID() {
        return courseID;
    }
}
