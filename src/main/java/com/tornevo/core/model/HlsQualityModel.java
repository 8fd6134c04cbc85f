/*
 * Pairs a stream url with an integer res; a missing res reads 0, and a missing url reads null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HlsQualityModel {
    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("res")
    @Expose
    private int res;

    public String getUrl() {
        return url;
    }

    public int getRes() {
        return res;
    }
}
