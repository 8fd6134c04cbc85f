/*
 * Holds the list of StockTrackerDataModel entries that Gson reads from the JSON "data" key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class StockTrackerResponseModel {
    @SerializedName("data")
    @Expose
    private List<StockTrackerDataModel> data;

    /**
     * Returns null when the JSON has no "data" key, since the field has no default.
     */
    public List<StockTrackerDataModel> getData() {
        return data;
    }
}
