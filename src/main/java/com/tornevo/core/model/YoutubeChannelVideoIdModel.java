/*
 * Holds one video id read from the JSON key video_id, null when that key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YoutubeChannelVideoIdModel {
    @SerializedName("video_id")
    @Expose
    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}
