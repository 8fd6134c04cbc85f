/*
 * Plain mutable bean for a chat entry with the same fields as AUUIChatModel, except that userTime
 * is kept as a String and an untyped postedAt value takes the place of the user object. It
 * implements no chat interface and has no logic beyond getters, setters and toString.
 */
package com.tornevo.core.model;

public class AdminUserChatModel {
    private String userId;
    private String userName;
    private String userComment;
    private String userFlag;
    /**
     * Kept as text; nothing here parses it into a time.
     */
    private String userTime;
    private String userEmail;
    private String userPhone;
    /**
     * Typed Object, so callers must check or cast what getPostedAt returns.
     */
    private Object postedAt;
    private String readStatus;
    private String image;

    @Override
    public String toString() {
        // Includes email and phone, so logging this string also logs them.
        return "AdminUserChatModel{userId='" + this.userId + '\'' + ", userName='" + this.userName + '\'' + ", userComment='" + this.userComment + '\'' + ", userFlag='" + this.userFlag + '\'' + ", userTime='" + this.userTime + '\'' + ", userEmail='" + this.userEmail + '\'' + ", userPhone='" + this.userPhone + '\'' + ", postedAt=" + this.postedAt + ", readStatus='" + this.readStatus + '\'' + ", image='" + this.image + '\'' + '}';
    }

    public AdminUserChatModel() {
    }

    /**
     * The argument order puts postedAt between userTime and userEmail, unlike the field order.
     */
    public AdminUserChatModel(String userId, String userName, String userComment, String userFlag, String userTime, Object postedAt, String userEmail, String userPhone, String readStatus, String image) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.userTime = userTime;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.postedAt = postedAt;
        this.readStatus = readStatus;
        this.image = image;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserComment() {
        return this.userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public String getUserFlag() {
        return this.userFlag;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }

    public String getUserTime() {
        return this.userTime;
    }

    public void setUserTime(String userTime) {
        this.userTime = userTime;
    }

    public String getUserEmail() {
        return this.userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public Object getPostedAt() {
        return this.postedAt;
    }

    public void setPostedAt(Object postedAt) {
        this.postedAt = postedAt;
    }

    public String getReadStatus() {
        return this.readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
