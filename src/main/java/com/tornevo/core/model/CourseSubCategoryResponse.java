/*
 * Wraps the array under the JSON key types; the list stays null if the response omits that key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CourseSubCategoryResponse {
    @SerializedName("types")
    @Expose
    private List<SubCategoryType> types;

    public List<SubCategoryType> getTypes() {
        return types;
    }
}
