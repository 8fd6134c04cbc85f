/*
 * Holds four strings describing a link target, set through the constructor and read back through
 * getters, with JSON names for serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DynamicLinkModel {
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    /**
     * The parameter order (id, title, type, thumbnail) differs from the field declaration order;
     * all four are Strings, so a mix-up compiles and silently swaps values.
     */
    public DynamicLinkModel(String id, String title, String type, String thumbnail) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.thumbnail = thumbnail;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
