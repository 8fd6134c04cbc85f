/*
 * Wraps the data array of ShortsDataModel items. getData is null when the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ShortsResponseModel {
    @SerializedName("data")
    @Expose
    private List<ShortsDataModel> data;

    public List<ShortsDataModel> getData() {
        return data;
    }
}
