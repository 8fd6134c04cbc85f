package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FolderCourseChatModel {
    @SerializedName("user_flag")
    @Expose
    private String userFlag;

    public String getUserFlag() {
        return userFlag;
    }
}
