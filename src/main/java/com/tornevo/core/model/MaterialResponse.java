/*
 * Gson target that reads the "data" array into a list of StudyModel items; the list is null when
 * the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MaterialResponse {
    @SerializedName("data")
    @Expose
    private List<StudyModel> data;

    public List<StudyModel> getData() {
        return data;
    }
}
