/*
 * Wraps the single TilesModel found under the JSON key data, null when absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TilesResponse {
    @SerializedName("data")
    @Expose
    private TilesModel data;

    public TilesModel getData() {
        return data;
    }
}
