/*
 * A combo offer read by Gson with title, three numbered feature lines, description, image link,
 * price and id, all Strings exposed through getters only. Nothing here formats or checks the
 * values, so callers must handle null for any missing key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComboModel {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("feature1")
    @Expose
    private String feature1;

    @SerializedName("feature2")
    @Expose
    private String feature2;

    @SerializedName("feature3")
    @Expose
    private String feature3;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("image_link")
    @Expose
    private String imageLink;

    /**
     * Kept as a String, so a JSON number such as 499 arrives as the text "499" and must be parsed
     * before any arithmetic; text that isn't a number is stored as it comes, and deserialization
     * doesn't fail.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("id")
    @Expose
    private String id;

    public String getTitle() {
        return title;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getDescription() {
        return description;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }
}
