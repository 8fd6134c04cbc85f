/*
 * One social link with a position, a type string and a url. position reads as 0 when missing, and
 * type stays text instead of being parsed into an enum.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLinksModel {
    @SerializedName("position")
    @Expose
    private int position;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("url")
    @Expose
    private String url;

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
