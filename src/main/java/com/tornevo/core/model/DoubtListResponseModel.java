/*
 * Wraps the list under the JSON key data; getData returns null if the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DoubtListResponseModel {
    @SerializedName("data")
    @Expose
    private List<DoubtListDataModel> data;

    public List<DoubtListDataModel> getData() {
        return data;
    }
}
