/*
 * Wraps one TestSeriesModel under the "test_series_model" key, returning it unchanged or null when
 * the key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestSeriesByIdResponseModel {
    @SerializedName("test_series_model")
    @Expose
    private TestSeriesModel testSeriesModel;

    public TestSeriesModel getTestSeriesModel() {
        return testSeriesModel;
    }
}
