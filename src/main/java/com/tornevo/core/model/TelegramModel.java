/*
 * Maps the "link" key of a JSON object to one String, returned as read.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TelegramModel {
    @SerializedName("link")
    @Expose
    private String link;

    public String getLink() {
        return link;
    }
}
