/*
 * Wraps the data array of SliderModel tiles. getData is null when the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SliderResponse {
    @SerializedName("data")
    @Expose
    private List<SliderModel> data;

    public List<SliderModel> getData() {
        return data;
    }
}
