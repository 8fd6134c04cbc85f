/*
 * Gson target with a single UpcomingLiveModel under "data" and a message string, both read-only
 * and null when absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveUpcomingResponse {
    @SerializedName("data")
    @Expose
    private UpcomingLiveModel data;

    @SerializedName("message")
    @Expose
    private String message;

    public UpcomingLiveModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
