/*
 * Gson target pairing a message string with a "data" array of LiveUpcomingRecordedModel groups;
 * each element of that array carries its own live, upcoming and recorded lists.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LiveUpcomingRecordedResponse {
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private List<LiveUpcomingRecordedModel> data;

    public String getMessage() {
        return message;
    }

    public List<LiveUpcomingRecordedModel> getData() {
        return data;
    }
}
