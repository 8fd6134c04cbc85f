/*
 * One stream link with its path and quality label, read by Gson. It is Serializable, as it must be
 * to travel inside a serialized LiveVideoModel.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class LiveStreamModel implements Serializable {
    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("quality")
    @Expose
    private String quality;

    public String getPath() {
        return path;
    }

    public String getQuality() {
        return quality;
    }
}
