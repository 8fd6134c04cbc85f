/*
 * Wraps the data array of quick links. Callers should expect getData to be null when the key is
 * absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QuickLinkResponseModel {
    @SerializedName("data")
    @Expose
    private List<QuickLinkDataModel> data;

    public List<QuickLinkDataModel> getData() {
        return data;
    }
}
