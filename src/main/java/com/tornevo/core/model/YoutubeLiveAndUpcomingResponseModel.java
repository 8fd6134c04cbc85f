/*
 * Wraps a list of FreeClassModel entries under the JSON key data, the same shape as
 * YoutubeClassResponse.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class YoutubeLiveAndUpcomingResponseModel {
    @SerializedName("data")
    @Expose
    private List<FreeClassModel> data;

    public List<FreeClassModel> getData() {
        return data;
    }
}
