/*
 * Gson wrapper that maps the data array to AppCategoryDataModel entries; getData returns null when
 * data is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AppCategoryResponseModel {
    @SerializedName("data")
    @Expose
    private List<AppCategoryDataModel> data;

    public List<AppCategoryDataModel> getData() {
        return data;
    }
}
