/*
 * A pinned chat message: sender name and id, comment text, posting time and pinstatus, all filled
 * only by parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveAdminPinnedModel {
    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("user_comment")
    @Expose
    private String userComment;

    /**
     * A primitive long here, unlike the Object time in LiveChatModel, so an absent posted_at reads
     * 0.
     */
    @SerializedName("posted_at")
    @Expose
    private long postedAt;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("pinstatus")
    @Expose
    private String pinstatus;

    public String getUserName() {
        return userName;
    }

    public String getUserComment() {
        return userComment;
    }

    public long getPostedAt() {
        return postedAt;
    }

    public String getUserId() {
        return userId;
    }

    public String getPinstatus() {
        return pinstatus;
    }
}
