/*
 * Wraps the faculty list found under data; null when data is absent, empty for an empty array.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FacultyResponseModel {
    @SerializedName("data")
    @Expose
    private List<FacultyDataModel> data;

    public List<FacultyDataModel> getData() {
        return data;
    }
}
