/*
 * Reads one exam entry with its id and name as strings from JSON.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoubtExamDataModel {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("exam_name")
    @Expose
    private String examName;

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }
}
