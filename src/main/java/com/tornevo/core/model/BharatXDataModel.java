/*
 * Holds the redirect_url string that Gson reads from the nested data object; it is null if that
 * key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BharatXDataModel {
    @SerializedName("redirect_url")
    @Expose
    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
