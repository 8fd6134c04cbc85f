/*
 * Gson wrapper that exposes the data array as a list of AllTopicModel entries, or null if data is
 * missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AllTopicResponse {
    @SerializedName("data")
    @Expose
    private List<AllTopicModel> data;

    public List<AllTopicModel> getData() {
        return data;
    }
}
