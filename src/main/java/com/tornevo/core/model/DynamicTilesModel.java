/*
 * Reads two strings, data and social_links_url; either stays null if its key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DynamicTilesModel {
    @SerializedName("data")
    @Expose
    private String data;

    @SerializedName("social_links_url")
    @Expose
    private String socialLinksUrl;

    public String getData() {
        return data;
    }

    public String getSocialLinksUrl() {
        return socialLinksUrl;
    }
}
