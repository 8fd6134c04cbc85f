/*
 * Groups videos into three Gson-read lists of LiveVideoModel, keyed "live", "upcoming" and
 * "recorded". A list whose key is absent from the JSON stays null rather than empty, so callers
 * must null-check each getter before iterating.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LiveUpcomingRecordedModel {
    @SerializedName("live")
    @Expose
    private List<LiveVideoModel> live;

    @SerializedName("upcoming")
    @Expose
    private List<LiveVideoModel> upcoming;

    @SerializedName("recorded")
    @Expose
    private List<LiveVideoModel> recorded;

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }

    public List<LiveVideoModel> getRecorded() {
        return recorded;
    }
}
