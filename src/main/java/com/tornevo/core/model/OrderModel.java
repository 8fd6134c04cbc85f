package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderModel {
    @SerializedName("item_type")
    @Expose
    private String itemType;

    @SerializedName("item_id")
    @Expose
    private String itemId;

    public String getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }
}
