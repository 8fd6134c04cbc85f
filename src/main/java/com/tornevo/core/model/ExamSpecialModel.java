/*
 * Carries one listing parsed from JSON: link, title, id, date_and_time and views, all kept as
 * strings exactly as sent, with no parsing or checks.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamSpecialModel {
    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("date_and_time")
    @Expose
    private String dateAndTime;

    /**
     * The view count arrives as a string, so any arithmetic needs a conversion by the caller, and
     * a missing key gives null rather than zero.
     */
    @SerializedName("views")
    @Expose
    private String views;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getViews() {
        return views;
    }
}
