/*
 * Maps a JSON object's "category" value to one String; getCategory returns it as read, or null
 * when absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudyMaterialUniqueCategoryData {
    @SerializedName("category")
    @Expose
    private String category;

    public String getCategory() {
        return category;
    }
}
