/*
 * Gson wrapper that turns the data array into AllTopicYoutubeClassModel entries; getData is null
 * when the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AllTopicYoutubeResponse {
    @SerializedName("data")
    @Expose
    private List<AllTopicYoutubeClassModel> data;

    public List<AllTopicYoutubeClassModel> getData() {
        return data;
    }
}
