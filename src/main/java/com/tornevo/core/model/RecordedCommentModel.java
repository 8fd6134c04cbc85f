/*
 * Models one comment in a thread, with its replies as nested instances of this same class. Gson
 * reads a whole tree of comments in one pass, and toString prints it recursively through the
 * replies list.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecordedCommentModel {

    /**
     * This field is typed Object, so Gson keeps whatever JSON value arrives: a String for text, a
     * Double for a number, or a map for an object. Callers must check the runtime type before
     * using it.
     */
    @SerializedName("postedAt")
    private Object postedAt;

    /**
     * This list is null at a leaf when the JSON has no replies key, so code that walks the tree
     * must check for null as well as for an empty list.
     */
    @SerializedName("replies")
    private List<RecordedCommentModel> replies;

    @SerializedName("userId")
    private String userId;

    @SerializedName("userName")
    private String userName;

    @SerializedName("userComment")
    private String userComment;

    public RecordedCommentModel(String userId, String userName, String userComment, Object postedAt, List<RecordedCommentModel> replies) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.postedAt = postedAt;
        this.replies = replies;
    }

    public RecordedCommentModel() {

    }

    public Object getPostedAt() {
        return postedAt;
    }

    public List<RecordedCommentModel> getReplies() {
        return replies;
    }

    public String getUserComment() {
        return userComment;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }

    public void setReplies(List<RecordedCommentModel> replies) {
        this.replies = replies;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        return "RecordedCommentModel{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userComment='" + userComment + '\'' +
                ", postedAt=" + postedAt +
                ", replies=" + replies +
                '}';
    }
}
