/*
 * Gson response wrapper whose getData returns the list read from the JSON key data, or null when
 * that key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AllRecordYoutubeClassResponse {
    @SerializedName("data")
    @Expose
    private List<AllRecordYoutubeClassModel> data;

    public List<AllRecordYoutubeClassModel> getData() {
        return data;
    }
}
