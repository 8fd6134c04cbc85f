/*
 * One message in a course chat: the sender (user_id, user_name, user_flag), the comment text, an
 * image, a type, a url and the posting time. An instance is either created empty and filled by a
 * parser or built whole by the eight-argument constructor. With no setters, a message is not
 * changed after creation.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FolderCourseChatModel {
    @SerializedName("user_flag")
    @Expose
    private String userFlag;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("user_comment")
    @Expose
    private String userComment;

    /**
     * Typed Object, so it stores whatever value the creator passes; readers must check its runtime
     * type before casting it.
     */
    @SerializedName("posted_at")
    @Expose
    private Object postedAt;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Gson uses a no-argument constructor when one exists; every field starts null until parsing
     * fills it.
     */
    public FolderCourseChatModel() {
    }

    /**
     * Argument order differs from field order: userFlag comes fourth, after userComment, so
     * positional calls must follow this signature.
     */
    public FolderCourseChatModel(String userId, String userName, String userComment, String userFlag, Object postedAt, String image, String type, String url) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.postedAt = postedAt;
        this.image = image;
        this.type = type;
        this.url = url;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public String getUserId() {
        return userId;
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

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
