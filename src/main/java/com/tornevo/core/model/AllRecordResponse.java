/*
 * Wraps the "data" array of a response as AllRecordModel items; getData returns null when that key
 * is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AllRecordResponse {
    @SerializedName("data")
    @Expose
    private List<AllRecordModel> data;

    public List<AllRecordModel> getData() {
        return data;
    }
}
