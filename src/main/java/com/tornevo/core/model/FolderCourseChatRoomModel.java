/*
 * Describes one chat room: name, image, id, creation time, and the archived and
 * only_admin_can_message flags. A room is either created empty for a parser to fill or built
 * through the five-argument constructor.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FolderCourseChatRoomModel {
    @SerializedName("room_name")
    @Expose
    private String room_name;

    @SerializedName("room_image")
    @Expose
    private String room_image;

    /**
     * Kept as Object, so any value the creator supplies is stored unchanged; callers check its
     * type before use.
     */
    @SerializedName("created_at")
    @Expose
    private Object created_at;

    @SerializedName("room_id")
    @Expose
    private String room_id;

    @SerializedName("archived")
    @Expose
    private boolean archived;

    @SerializedName("only_admin_can_message")
    @Expose
    private boolean only_admin_can_message;

    public FolderCourseChatRoomModel() {
    }

    /**
     * Does not set only_admin_can_message, so isOnly_admin_can_message() returns false for any
     * room built here.
     */
    public FolderCourseChatRoomModel(Object created_at, String room_id, String room_image, String room_name, boolean archived) {
        this.created_at = created_at;
        this.room_id = room_id;
        this.room_image = room_image;
        this.room_name = room_name;
        this.archived = archived;
    }

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_image() {
        return room_image;
    }

    public Object getCreated_at() {
        return created_at;
    }

    public String getRoom_id() {
        return room_id;
    }

    public boolean isOnly_admin_can_message() {
        return only_admin_can_message;
    }
}
