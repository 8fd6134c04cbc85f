/*
 * Holds one "type" string, set either by the constructor or by Gson from JSON, and read back
 * through getType.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubCategoryType {
    @SerializedName("type")
    @Expose
    private String type;

    public SubCategoryType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
