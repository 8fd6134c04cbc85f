/*
 * Holds a list of CourseModel entries under data, plus total. Total is a primitive int, so a
 * missing key reads 0.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FolderCourseResponseModel {
    @SerializedName("data")
    @Expose
    private List<CourseModel> data;

    @SerializedName("total")
    @Expose
    private int total;

    public List<CourseModel> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
