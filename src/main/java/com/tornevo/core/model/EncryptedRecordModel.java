/*
 * Holds a quality label and a path read from same-named JSON keys; a missing key leaves its field
 * null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EncryptedRecordModel {
    @SerializedName("quality")
    @Expose
    private String quality;

    @SerializedName("path")
    @Expose
    private String path;

    public String getQuality() {
        return quality;
    }

    public String getPath() {
        return path;
    }
}
