/*
 * Gson wrapper whose "data" array becomes a list of TestSeriesSubjectDataModel, whose entries
 * compare equal by content.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TestSeriesSubjectResponseModel {
    @SerializedName("data")
    @Expose
    private List<TestSeriesSubjectDataModel> data;

    public List<TestSeriesSubjectDataModel> getData() {
        return data;
    }
}
