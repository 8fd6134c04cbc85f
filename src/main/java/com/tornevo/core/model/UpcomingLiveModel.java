/*
 * Holds two lists of LiveVideoModel parsed from the upcoming and live JSON keys. The no-argument
 * constructor leaves both null, and Gson keeps null for a key absent from the JSON, so callers
 * must null-check either getter before iterating.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpcomingLiveModel {

    @SerializedName("upcoming")
    private List<LiveVideoModel> upcoming;

    @SerializedName("live")
    private List<LiveVideoModel> live;

    public UpcomingLiveModel() {
        this.upcoming = null;
        this.live = null;
    }

    public UpcomingLiveModel(List<LiveVideoModel> upcoming, List<LiveVideoModel> live) {
        this.upcoming = upcoming;
        this.live = live;
    }

    public List<LiveVideoModel> getLive() {
        return this.live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return this.upcoming;
    }

    public void setLive(List<LiveVideoModel> live) {
        this.live = live;
    }

    public void setUpcoming(List<LiveVideoModel> upcoming) {
        this.upcoming = upcoming;
    }
}
