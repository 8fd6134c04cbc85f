/*
 * Holds one exam entry from JSON (its name, video count, logo, category and id), with field names
 * matching the JSON keys.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YoutubeClassExamListModel {
    @SerializedName("exam_name")
    @Expose
    private String exam_name;

    /**
     * The video count arrives as a string, so it must be parsed before any arithmetic or
     * comparison.
     */
    @SerializedName("totalvideos")
    @Expose
    private String totalvideos;

    @SerializedName("exam_logo")
    @Expose
    private String exam_logo;

    @SerializedName("exam_category")
    @Expose
    private String exam_category;

    @SerializedName("id")
    @Expose
    private String id;

    public String getExam_name() {
        return exam_name;
    }

    public String getTotalvideos() {
        return totalvideos;
    }

    public String getExam_logo() {
        return exam_logo;
    }

    public String getExam_category() {
        return exam_category;
    }

    public String getId() {
        return id;
    }
}
