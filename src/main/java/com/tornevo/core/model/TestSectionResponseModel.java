/*
 * Gson wrapper turning the "data" array into a list of TestSectionServerModel; getData returns
 * null when "data" is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TestSectionResponseModel {
    @SerializedName("data")
    @Expose
    private List<TestSectionServerModel> data;

    public List<TestSectionServerModel> getData() {
        return data;
    }
}
