/*
 * Reads one course_id string; it stays null if the JSON lacks that key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DemoRequestResponseDataModel {
    @SerializedName("course_id")
    @Expose
    private String courseId;

    public String getCourseId() {
        return courseId;
    }
}
