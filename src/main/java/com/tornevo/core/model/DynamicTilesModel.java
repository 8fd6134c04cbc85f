package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DynamicTilesModel {
    @SerializedName("data")
    @Expose
    private List<TilesModel> data;

    @SerializedName("social_links_url")
    @Expose
    private String socialLinksUrl;

    public List<TilesModel> getData() {
        return data;
    }

    public String getSocialLinksUrl() {
        return socialLinksUrl;
    }
}
