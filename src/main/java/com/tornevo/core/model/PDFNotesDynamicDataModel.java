/*
 * Holds one category name that Gson reads from the "category" key, with no setter.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PDFNotesDynamicDataModel {
    @SerializedName("category")
    @Expose
    private String category;

    public String getCategory() {
        return category;
    }
}
