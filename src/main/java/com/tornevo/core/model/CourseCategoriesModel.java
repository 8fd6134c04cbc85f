/*
 * Gson wrapper that maps the data array to CourseCategoryItem entries; getData is null when data
 * is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CourseCategoriesModel {
    @SerializedName("data")
    @Expose
    private List<CourseCategoryItem> data;

    public List<CourseCategoryItem> getData() {
        return data;
    }
}
