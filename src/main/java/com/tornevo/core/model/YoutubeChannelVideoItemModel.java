/*
 * Holds one channel video item: a snippet with its title and thumbnail, and an id object, each
 * parsed as a nested model from the keys shown.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YoutubeChannelVideoItemModel {
    @SerializedName("youtube_channel_video_snippet_model")
    @Expose
    private YoutubeChannelVideoSnippetModel youtubeChannelVideoSnippetModel;

    @SerializedName("id")
    @Expose
    private YoutubeChannelVideoIdModel id;

    public YoutubeChannelVideoSnippetModel getYoutubeChannelVideoSnippetModel() {
        return youtubeChannelVideoSnippetModel;
    }

    public YoutubeChannelVideoIdModel getId() {
        return id;
    }
}
