/*
 * Gson wrapper that maps the data array to CourseLiveDoubtTopic entries; getData is null when data
 * is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CourseLiveDoubtTopicResponseModel {
    @SerializedName("data")
    @Expose
    private List<CourseLiveDoubtTopic> data;

    public List<CourseLiveDoubtTopic> getData() {
        return data;
    }
}
