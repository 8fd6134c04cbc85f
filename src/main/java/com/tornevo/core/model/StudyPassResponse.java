/*
 * Gson wrapper whose "data" array becomes a list of StudyPassDataModel; getData returns that field
 * itself.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class StudyPassResponse {
    @SerializedName("data")
    @Expose
    private List<StudyPassDataModel> data;

    public List<StudyPassDataModel> getData() {
        return data;
    }
}
