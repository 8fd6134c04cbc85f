/*
 * Result of a sign-up call, which reports an error code instead of a status beside the SignUpModel
 * and message. error is an Integer and stays null when the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpResponse {
    @SerializedName("error")
    @Expose
    private Integer error;

    @SerializedName("data")
    @Expose
    private SignUpModel data;

    @SerializedName("message")
    @Expose
    private String message;

    public Integer getError() {
        return error;
    }

    public SignUpModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
