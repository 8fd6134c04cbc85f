/*
 * Holds a video title and a thumbnail model; the thumbnail URL is reached through
 * getYoutubeChannelVideoThumbnailModel, then its medium entry, then getUrl, and any step may be
 * null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YoutubeChannelVideoSnippetModel {
    @SerializedName("youtube_channel_video_thumbnail_model")
    @Expose
    private YoutubeChannelVideoThumbnailModel youtubeChannelVideoThumbnailModel;

    @SerializedName("title")
    @Expose
    private String title;

    public YoutubeChannelVideoThumbnailModel getYoutubeChannelVideoThumbnailModel() {
        return youtubeChannelVideoThumbnailModel;
    }

    public String getTitle() {
        return title;
    }
}
