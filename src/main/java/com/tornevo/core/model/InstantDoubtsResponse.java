/*
 * Wraps the matched-question data object under data; null if that key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstantDoubtsResponse {
    @SerializedName("data")
    @Expose
    private InstantDoubtsData data;

    public InstantDoubtsData getData() {
        return data;
    }
}
