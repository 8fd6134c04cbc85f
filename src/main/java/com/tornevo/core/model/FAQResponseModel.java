/*
 * Wraps the list under data: null if the key is missing, empty for an empty array.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FAQResponseModel {
    @SerializedName("data")
    @Expose
    private List<FAQDataModel> data;

    public List<FAQDataModel> getData() {
        return data;
    }
}
