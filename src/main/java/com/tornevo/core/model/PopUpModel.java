/*
 * Describes one pop-up entry from the server: its type flag, ids, link, title and image, plus a
 * shown flag. Only shown can change after parsing, through setShown, so a caller can mark the same
 * object as displayed.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopUpModel {
    @SerializedName("type_flag")
    @Expose
    private String typeFlag;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image_link")
    @Expose
    private String imageLink;

    /**
     * False when the key is absent from the JSON.
     */
    @SerializedName("shown")
    @Expose
    private boolean shown;

    @SerializedName("item_id")
    @Expose
    private String itemId;

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImageLink() {
        return imageLink;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public String getItemId() {
        return itemId;
    }
}
