/*
 * Carries one image_url, set once in the constructor; Gson's default settings leave a null field
 * out of the JSON.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstantDoubtsRequestBody {
    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    public InstantDoubtsRequestBody(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
