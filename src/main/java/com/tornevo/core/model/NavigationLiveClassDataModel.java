/*
 * One live class shown in navigation, read by Gson: video id, title, live status and date and
 * time, all raw Strings. Nothing here parses them, so comparing statuses or converting the date is
 * left to callers.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NavigationLiveClassDataModel {
    @SerializedName("video_id")
    @Expose
    private String videoId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("live_status")
    @Expose
    private String liveStatus;

    @SerializedName("date_and_time")
    @Expose
    private String dateAndTime;

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }
}
