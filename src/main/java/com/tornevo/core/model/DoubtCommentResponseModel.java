/*
 * Wraps the list under the JSON key data; getData returns null when that key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DoubtCommentResponseModel {
    @SerializedName("data")
    @Expose
    private List<DoubtCommentDataModel> data;

    public List<DoubtCommentDataModel> getData() {
        return data;
    }
}
