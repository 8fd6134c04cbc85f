package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveInteractiveGenerateTokenModel {
    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }
}
