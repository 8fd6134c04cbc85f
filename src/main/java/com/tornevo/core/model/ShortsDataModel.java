/*
 * One short item pairing an image url with a video url. Each is read from its snake_case key and
 * is null when missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortsDataModel {
    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
