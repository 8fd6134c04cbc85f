/*
 * Holds the total result count as an int, so a missing total_results key reads as 0.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YoutubeChannelVideoPageInfoModel {
    @SerializedName("total_results")
    @Expose
    private int totalResults;

    public int getTotalResults() {
        return totalResults;
    }
}
