/*
 * Describes one tile with a title, a text color and a type, all plain strings taken from the JSON
 * keys in the annotations.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tile {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("text_color")
    @Expose
    private String textColor;

    @SerializedName("type")
    @Expose
    private String type;

    public String getTitle() {
        return title;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getType() {
        return type;
    }
}
