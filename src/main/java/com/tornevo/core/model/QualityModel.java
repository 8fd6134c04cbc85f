/*
 * Describes one variant of a media item, pairing a quality label with its path and a second path
 * read from path_secured. Because it is Serializable and every field is a String, it can be passed
 * whole through Java serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class QualityModel implements Serializable {
    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("quality")
    @Expose
    private String quality;

    @SerializedName("path_secured")
    @Expose
    private String pathSecured;

    public String getPath() {
        return path;
    }

    public String getQuality() {
        return quality;
    }

    public String getPathSecured() {
        return pathSecured;
    }
}
