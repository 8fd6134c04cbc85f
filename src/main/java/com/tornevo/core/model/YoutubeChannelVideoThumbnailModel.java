/*
 * Holds the medium-size thumbnail entry, one step in the chain from a snippet down to a URL; it
 * stays null if its key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YoutubeChannelVideoThumbnailModel {
    @SerializedName("youtube_channel_video_thumbnail_medium")
    @Expose
    private YoutubeChannelVideoThumbnailMedium youtubeChannelVideoThumbnailMedium;

    public YoutubeChannelVideoThumbnailMedium getYoutubeChannelVideoThumbnailMedium() {
        return youtubeChannelVideoThumbnailMedium;
    }
}
