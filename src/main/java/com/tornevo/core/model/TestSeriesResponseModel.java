/*
 * Gson wrapper turning the "data" array into a list of TestSeriesModel, returned as parsed or
 * null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TestSeriesResponseModel {
    @SerializedName("data")
    @Expose
    private List<TestSeriesModel> data;

    public List<TestSeriesModel> getData() {
        return data;
    }
}
