/*
 * Gson wrapper for a data list of BlockedAppModel entries; because that class has no fields, each
 * element holds no values.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class BlockedAppResponse {
    @SerializedName("data")
    @Expose
    private List<BlockedAppModel> data;

    public List<BlockedAppModel> getData() {
        return data;
    }
}
