/*
 * Gson target for a response whose "data" object is read into a LiveInteractiveGenerateTokenModel
 * and handed out read-only.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveInteractiveResponseModel {
    @SerializedName("data")
    @Expose
    private LiveInteractiveGenerateTokenModel data;

    public LiveInteractiveGenerateTokenModel getData() {
        return data;
    }
}
