/*
 * Wraps a data array of CourseModel entries. getData is null when the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SliderCourseResponse {
    @SerializedName("data")
    @Expose
    private List<CourseModel> data;

    public List<CourseModel> getData() {
        return data;
    }
}
