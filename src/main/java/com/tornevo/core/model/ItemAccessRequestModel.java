/*
 * Pairs a type and an id under same-named keys, both set only through the constructor.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemAccessRequestModel {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Takes type first, then id; swapping the arguments stores each value under the other key.
     */
    public ItemAccessRequestModel(String type, String id) {
        this.type = type;
        this.id = id;
    }
}
