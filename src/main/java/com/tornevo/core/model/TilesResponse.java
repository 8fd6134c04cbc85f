package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TilesResponse {
    @SerializedName("data")
    @Expose
    private List<TilesModel> data;

    public List<TilesModel> getData() {
        return data;
    }
}
