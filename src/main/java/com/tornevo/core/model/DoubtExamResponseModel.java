/*
 * Wraps the list under the JSON key data; getData returns null if the key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DoubtExamResponseModel {
    @SerializedName("data")
    @Expose
    private List<DoubtExamDataModel> data;

    public List<DoubtExamDataModel> getData() {
        return data;
    }
}
