/*
 * Holds one Zoom record from JSON with a title, date and time, thumbnail, meeting link and status,
 * all stored as strings.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZoomRecordModel {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("datetime")
    @Expose
    private String datetime;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("zoomlink")
    @Expose
    private String zoomlink;

    /**
     * Status is free text, not an enum, so comparisons must match the exact strings in the JSON.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getTitle() {
        return title;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getZoomlink() {
        return zoomlink;
    }

    public String getStatus() {
        return status;
    }
}
