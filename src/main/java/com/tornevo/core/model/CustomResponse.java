/*
 * Reads a response whose data and message are both plain strings; data here is a single string,
 * not a nested object or list.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomResponse {
    @SerializedName("data")
    @Expose
    private String data;

    @SerializedName("message")
    @Expose
    private String message;

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
