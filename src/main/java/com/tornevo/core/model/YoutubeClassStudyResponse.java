/*
 * Wraps the list of subject entries under the JSON key data, null when that key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class YoutubeClassStudyResponse {
    @SerializedName("data")
    @Expose
    private List<YoutubeClassStudyModel> data;

    public List<YoutubeClassStudyModel> getData() {
        return data;
    }
}
