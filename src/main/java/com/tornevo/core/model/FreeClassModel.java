/*
 * One free class parsed from JSON: title, file and PDF links, date_and_time, thumbnail,
 * live_status, is_premiere and id. Every value, including the status and the premiere marker,
 * stays a string; nothing is parsed or validated here.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FreeClassModel {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("file_link")
    @Expose
    private String file_link;

    @SerializedName("pdf_link")
    @Expose
    private String pdf_link;

    @SerializedName("date_and_time")
    @Expose
    private String date_and_time;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    /**
     * The status is kept as sent, so checks against it are string comparisons, and absence gives
     * null.
     */
    @SerializedName("live_status")
    @Expose
    private String live_status;

    /**
     * Though flag-like, this is a String, so callers compare text rather than test a boolean.
     */
    @SerializedName("is_premiere")
    @Expose
    private String isPremiere;

    @SerializedName("id")
    @Expose
    private String id;

    public String getTitle() {
        return title;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getDate_and_time() {
        return date_and_time;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getId() {
        return id;
    }
}
