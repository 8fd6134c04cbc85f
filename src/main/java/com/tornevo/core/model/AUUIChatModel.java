/*
 * Holds one chat message in the shape the ChatKit message list reads. The IMessage and
 * image-content methods map onto stored fields: getId returns userId, getText returns userComment,
 * getUser returns the ChatUser, getImageUrl returns image, and getCreatedAt turns userTime into a
 * Date. All other members are plain getter and setter pairs plus toString.
 */
package com.tornevo.core.model;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.Date;

public class AUUIChatModel implements IMessage, MessageContentType.Image {
    private String userId;
    private String userName;
    private String userComment;
    private String userFlag;
    /**
     * Epoch milliseconds as read by getCreatedAt; the empty constructor leaves it null.
     */
    private Long userTime;
    private String userEmail;
    private String userPhone;
    private ChatUser user;
    private String readStatus;
    private String image;

    @Override
    public String toString() {
        return "AUUIChatModel{userId='" + this.userId + '\'' + ", userName='" + this.userName + '\'' + ", userComment='" + this.userComment + '\'' + ", userFlag='" + this.userFlag + '\'' + ", userTime=" + this.userTime + ", userEmail='" + this.userEmail + '\'' + ", userPhone='" + this.userPhone + '\'' + ", user=" + this.user + ", readStatus='" + this.readStatus + '\'' + ", image='" + this.image + '\'' + '}';
    }

    public AUUIChatModel() {
    }

    /**
     * The parameter order differs from the field order: user comes after userTime and before
     * userEmail and userPhone.
     */
    public AUUIChatModel(String userId, String userName, String userComment, String userFlag, Long userTime, ChatUser user, String userEmail, String userPhone, String readStatus, String image) {
        this.userId = userId;
        this.userName = userName;
        this.userComment = userComment;
        this.userFlag = userFlag;
        this.userTime = userTime;
        this.userEmail = userEmail;
        this.userPhone = userPhone;
        this.user = user;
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

    public Long getUserTime() {
        return this.userTime;
    }

    public void setUserTime(Long userTime) {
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

    public void setUser(ChatUser user) {
        this.user = user;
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

    @Override
    public Date getCreatedAt() {
        // Unboxes userTime, so a null time throws NullPointerException; a value of 1000 gives a
        // Date one second after the epoch.
        return new Date(this.userTime.longValue());
    }

    /**
     * The message id is the sender's userId, so all messages from one user report the same id.
     */
    public String getId() {
        return this.userId;
    }

    @Override
    public String getImageUrl() {
        // Returns the stored image as is, null included.
        String imageUrl = this.image;
        return imageUrl == null ? null : imageUrl;
    }

    @Override
    public IUser getUser() {
        return this.user;
    }

    @Override
    public String getText() {
        return this.userComment;
    }
}
