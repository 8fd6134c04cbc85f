/*
 * Gson model for a response carrying a status code, a message and a list of LiveVideoModel
 * entries; values are set only through the constructor and read through getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeTableResponse {

    @SerializedName("status")
    private Integer status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<LiveVideoModel> data;

    public TimeTableResponse(Integer status, String message, List<LiveVideoModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public List<LiveVideoModel> getData() {
        return this.data;
    }

    /**
     * Returns the status field; there is no separate error field.
     */
    public Integer getError() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }
}
