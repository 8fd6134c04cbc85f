/*
 * Three independent boolean switches, recorded_as_first, only_live and live_and_upcoming, read
 * from JSON or set through the constructor and the setters. Nothing here keeps them mutually
 * exclusive, so any combination can be stored.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FreeCourseTabOrdering {
    @SerializedName("recorded_as_first")
    @Expose
    private boolean recordedAsFirst;

    @SerializedName("only_live")
    @Expose
    private boolean onlyLive;

    @SerializedName("live_and_upcoming")
    @Expose
    private boolean liveAndUpcoming;

    /**
     * Takes the flags in field order. When the object comes from parsed JSON instead, a key that
     * is missing leaves its flag false.
     */
    public FreeCourseTabOrdering(boolean recordedAsFirst, boolean onlyLive, boolean liveAndUpcoming) {
        this.recordedAsFirst = recordedAsFirst;
        this.onlyLive = onlyLive;
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public boolean getRecordedAsFirst() {
        return recordedAsFirst;
    }

    public void setRecordedAsFirst(boolean recordedAsFirst) {
        this.recordedAsFirst = recordedAsFirst;
    }

    public boolean getOnlyLive() {
        return onlyLive;
    }

    public void setOnlyLive(boolean onlyLive) {
        this.onlyLive = onlyLive;
    }

    public boolean getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }
}
