/*
 * Holds one comment entry as Gson reads it: seven string fields mapped from JSON keys and exposed
 * read-only. With no constructor or setters, values come only from deserialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoubtCommentDataModel {
    /**
     * audio and image are plain strings that may be null when the JSON omits them.
     */
    @SerializedName("audio")
    @Expose
    private String audio;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("user_name")
    @Expose
    private String userName;

    /**
     * datetime is kept as an unparsed string; any date handling must parse it first.
     */
    @SerializedName("datetime")
    @Expose
    private String datetime;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("user_id")
    @Expose
    private String userId;

    public String getAudio() {
        return audio;
    }

    public String getComment() {
        return comment;
    }

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getImage() {
        return image;
    }

    public String getUserId() {
        return userId;
    }
}
