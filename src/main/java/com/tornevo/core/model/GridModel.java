/*
 * Describes one grid cell: a name, an item id, and integer image, background colour and padding
 * values, all set once through the constructor.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GridModel {
    @SerializedName("item_id")
    @Expose
    private int itemID;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("image")
    @Expose
    private int image;

    @SerializedName("background_color")
    @Expose
    private int backgroundColor;

    @SerializedName("padding")
    @Expose
    private int padding;

    /**
     * Parameter order differs from field order because itemID comes last: new GridModel("A", 1, 2,
     * 3, 4) gives image 1, backgroundColor 2, padding 3 and itemID 4.
     */
    public GridModel(String name, int image, int backgroundColor, int padding, int itemID) {
        this.name = name;
        this.image = image;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.itemID = itemID;
    }

    public int getItemID() {
        return itemID;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getPadding() {
        return padding;
    }
}
