/*
 * Adapts a chat participant to chatkit's IUser: getId, getName and getAvatar return userId,
 * userName and avatar. These come either from the three-argument constructor or from Gson reading
 * user_id, user_name and avatar.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.stfalcon.chatkit.commons.models.IUser;

public class ChatUser implements IUser {
    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    /**
     * Leaves all three fields null until Gson or code fills them, so getId can return null on an
     * instance built this way.
     */
    public ChatUser() {
    }

    public ChatUser(String userId, String userName, String avatar) {
        this.userId = userId;
        this.userName = userName;
        this.avatar = avatar;
    }

    @Override
    public String getId() {
        return this.userId;
    }

    @Override
    public String getName() {
        return this.userName;
    }

    @Override
    public String getAvatar() {
        return this.avatar;
    }
}
