/*
 * One live class entry read by Gson, holding a title and an exam string, each null when its key is
 * missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelLiveClassesData {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("exam")
    @Expose
    private String exam;

    public String getTitle() {
        return title;
    }

    public String getExam() {
        return exam;
    }
}
