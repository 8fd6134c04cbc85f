/*
 * Holds one playback quality label with its location. The constructor stores the same argument in
 * both url and path, so the two fields always match after construction.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomQualityModel {
    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("quality")
    @Expose
    private String quality;

    @SerializedName("path")
    @Expose
    private String path;

    /**
     * Both url and path receive the path argument, so getUrl returns what was passed as path; path
     * has no getter but is still serialized under its own key.
     */
    public CustomQualityModel(String quality, String path) {
        this.quality = quality;
        this.path = path;
        this.url = path;
    }

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }
}
