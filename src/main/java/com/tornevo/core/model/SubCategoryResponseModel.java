/*
 * Gson wrapper turning the "data" array into a list of SubCategoryDataModel; getData returns null
 * if the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SubCategoryResponseModel {
    @SerializedName("data")
    @Expose
    private List<SubCategoryDataModel> data;

    public List<SubCategoryDataModel> getData() {
        return data;
    }
}
