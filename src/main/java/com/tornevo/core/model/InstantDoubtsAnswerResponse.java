/*
 * Wraps a single answer object under data, not a list; null when the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstantDoubtsAnswerResponse {
    @SerializedName("data")
    @Expose
    private InstantDoubtsAnswerModel data;

    public InstantDoubtsAnswerModel getData() {
        return data;
    }
}
