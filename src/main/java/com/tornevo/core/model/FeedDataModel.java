/*
 * One feed entry read from JSON: item_type holds its kind, and url, video_url, title, id and
 * item_id are kept as plain strings.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedDataModel {
    @SerializedName("item_type")
    @Expose
    private String itemType;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Both id and item_id are stored; they map to separate keys and neither is derived from the
     * other.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("item_id")
    @Expose
    private String itemId;

    public String getItemType() {
        return itemType;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getItemId() {
        return itemId;
    }
}
