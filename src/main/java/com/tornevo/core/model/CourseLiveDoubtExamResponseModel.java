/*
 * Gson wrapper that maps the data array to CourseLiveDoubtExam entries; getData is null when data
 * is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CourseLiveDoubtExamResponseModel {
    @SerializedName("data")
    @Expose
    private List<CourseLiveDoubtExam> data;

    public List<CourseLiveDoubtExam> getData() {
        return data;
    }
}
