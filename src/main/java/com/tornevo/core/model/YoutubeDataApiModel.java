/*
 * Holds one page of channel videos: the item list, a token for the next page, and page info with
 * the total result count.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class YoutubeDataApiModel {
    @SerializedName("youtube_channel_video_item_models")
    @Expose
    private List<YoutubeChannelVideoItemModel> youtubeChannelVideoItemModels;

    /**
     * Left null when the JSON has no next_page_token key.
     */
    @SerializedName("next_page_token")
    @Expose
    private String nextPageToken;

    /**
     * The total count lives in this nested model, so read it through
     * getYoutubeChannelVideoPageInfoModel, which may return null.
     */
    @SerializedName("youtube_channel_video_page_info_model")
    @Expose
    private YoutubeChannelVideoPageInfoModel youtubeChannelVideoPageInfoModel;

    public List<YoutubeChannelVideoItemModel> getYoutubeChannelVideoItemModels() {
        return youtubeChannelVideoItemModels;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public YoutubeChannelVideoPageInfoModel getYoutubeChannelVideoPageInfoModel() {
        return youtubeChannelVideoPageInfoModel;
    }
}
