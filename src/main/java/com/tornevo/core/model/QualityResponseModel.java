/*
 * Wraps the data array of a quality response. getData returns null, not an empty list, when data
 * is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QualityResponseModel {
    @SerializedName("data")
    @Expose
    private List<QualityResponseDataItem> data;

    public List<QualityResponseDataItem> getData() {
        return data;
    }
}
