/*
 * Gson target reading the "data" array into a list of ModelLiveClassesData entries, which is null
 * if the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ModelLiveClassesResponse {
    @SerializedName("data")
    @Expose
    private List<ModelLiveClassesData> data;

    public List<ModelLiveClassesData> getData() {
        return data;
    }
}
