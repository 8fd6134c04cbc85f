/*
 * Wraps a single CourseModel under the course_model key; the value is set only through the
 * constructor.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FolderCourseModel {
    @SerializedName("course_model")
    @Expose
    private CourseModel courseModel;

    public FolderCourseModel(CourseModel courseModel) {
        this.courseModel = courseModel;
    }
}
