/*
 * Holds a server reply to an OTP sign-in with a numeric status, a message and a data payload kept
 * as a plain string.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPSignInResponse {
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private String data;

    /**
     * Lets a reply be built locally; Gson can also fill the fields from JSON without calling this
     * constructor.
     */
    public OTPSignInResponse(int status, String message, String data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
