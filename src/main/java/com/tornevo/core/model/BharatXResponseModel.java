/*
 * Outer wrapper: getData returns the nested object from data, whose getRedirectUrl gives the
 * redirect_url string.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BharatXResponseModel {
    @SerializedName("data")
    @Expose
    private BharatXDataModel data;

    public BharatXDataModel getData() {
        return data;
    }
}
