/*
 * Wraps the "data" object of a reply; getData returns null when the reply has no such key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudyPassContentResponse {
    @SerializedName("data")
    @Expose
    private StudyPassContentData data;

    public StudyPassContentData getData() {
        return data;
    }
}
