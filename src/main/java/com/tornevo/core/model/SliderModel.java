/*
 * One slider tile: image, title, url, typeflag, itemid, a tile_type string and an optional nested
 * LiveVideoModel under special_class. No field is interpreted here, so deciding how a tile acts
 * from typeflag or tileType is left to callers. specialClass is null for tiles without that
 * object.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SliderModel {
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("typeflag")
    @Expose
    private String typeflag;

    @SerializedName("itemid")
    @Expose
    private String itemid;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("special_class")
    @Expose
    private LiveVideoModel specialClass;

    @SerializedName("tile_type")
    @Expose
    private String tileType;

    public String getImage() {
        return image;
    }

    public String getTypeflag() {
        return typeflag;
    }

    public String getItemid() {
        return itemid;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public LiveVideoModel getSpecialClass() {
        return specialClass;
    }

    public String getTileType() {
        return tileType;
    }
}
