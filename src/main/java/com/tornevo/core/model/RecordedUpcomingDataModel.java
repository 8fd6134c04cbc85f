/*
 * Groups two lists that Gson reads from one response: recorded items as AllRecordModel under
 * recorded, and upcoming items as LiveVideoModel under upcoming. Either list stays null if its key
 * is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordedUpcomingDataModel {

    @SerializedName("recorded")
    private List<AllRecordModel> recorded;

    @SerializedName("upcoming")
    private List<LiveVideoModel> upcoming;

    public List<AllRecordModel> getRecorded() {
        return recorded;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }

    public void setRecorded(List<AllRecordModel> recorded) {
        this.recorded = recorded;
    }

    public void setUpcoming(List<LiveVideoModel> upcoming) {
        this.upcoming = upcoming;
    }

    @Override
    public String toString() {
        return "RecordedUpcomingDataModel{" +
                "recorded = '" + recorded + '\'' +
                ",upcoming = '" + upcoming + '\'' +
                "}";
    }
}
