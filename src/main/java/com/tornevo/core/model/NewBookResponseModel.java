/*
 * Gson target that reads the "data" array into a list of ProductDataItem books, with no setter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class NewBookResponseModel {
    @SerializedName("data")
    @Expose
    private List<ProductDataItem> data;

    public List<ProductDataItem> getData() {
        return data;
    }
}
