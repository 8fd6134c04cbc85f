/*
 * Wraps InstructorDataItem entries under data; null when the key is absent, empty for an empty
 * array.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class InstructorResponseModel {
    @SerializedName("data")
    @Expose
    private List<InstructorDataItem> data;

    public List<InstructorDataItem> getData() {
        return data;
    }
}
