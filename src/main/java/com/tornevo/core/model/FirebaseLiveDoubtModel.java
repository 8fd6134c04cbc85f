/*
 * Holds one string read from the live_url key; null when that key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirebaseLiveDoubtModel {
    @SerializedName("live_url")
    @Expose
    private String live_url;

    public String getLive_url() {
        return live_url;
    }
}
