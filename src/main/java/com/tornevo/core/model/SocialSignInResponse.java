/*
 * Result of a social sign-in, shaped like SignInResponse but with status as a primitive int. A
 * missing status therefore reads as 0 instead of null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialSignInResponse {
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("data")
    @Expose
    private SignUpModel data;

    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public SignUpModel getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
