/*
 * Gson wrapper that turns the data array into CategorizedBookDataModel entries, each holding one
 * category string, or null when the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CategorizedBookResponseModel {
    @SerializedName("data")
    @Expose
    private List<CategorizedBookDataModel> data;

    public List<CategorizedBookDataModel> getData() {
        return data;
    }
}
