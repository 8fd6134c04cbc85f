/*
 * Wraps GeneralModel records under data; null if the key is missing, empty for an empty array.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GeneralResponse {
    @SerializedName("data")
    @Expose
    private List<GeneralModel> data;

    public List<GeneralModel> getData() {
        return data;
    }
}
