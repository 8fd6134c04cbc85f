/*
 * Holds one notification item: id, title and image strings plus a type parsed into PurchaseType.
 * Being Serializable, it passes through Java serialization only if that PurchaseType value is
 * itself serializable.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class RandomNotificationModel implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("type")
    @Expose
    private PurchaseType type;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image")
    @Expose
    private String image;

    public String getId() {
        return id;
    }

    public PurchaseType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
