/*
 * One live-chat message with sender id and name, comment text and posting time. Only the time can
 * change after creation, through setPostedAt; the other fields come from the constructor or from
 * parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveChatModel {
    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("user_comment")
    @Expose
    private String userComment;

    /** The time in milliseconds, or ServerValue.TIMESTAMP (a Map) on a message being sent; null when unset. */
    @SerializedName("posted_at")
    @Expose
    private Object postedAt;

    @SerializedName("user_id")
    @Expose
    private String userId;

    /**
     * Lets a parser create the message empty and then fill it; every field starts null.
     */
    public LiveChatModel() {
    }

    /**
     * Arguments go userId, userName, userComment, postedAt, which is not the field order.
     */
    public LiveChatModel(String userId, String userName, String userComment, Object postedAt) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserComment() {
        return userComment;
    }

    public Object getPostedAt() {
        return postedAt;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }

    public String getUserId() {
        return userId;
    }
}
