/*
 * Gson wrapper that maps the data array to CaModel entries; getData is null when data is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CaResponse {
    @SerializedName("data")
    @Expose
    private List<CaModel> data;

    public List<CaModel> getData() {
        return data;
    }
}
