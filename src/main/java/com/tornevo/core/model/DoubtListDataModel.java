/*
 * Holds one list entry as Gson reads it, with eight string fields exposed read-only. It implements
 * java.io.Serializable, written with the fully qualified name, so an instance can also go through
 * Java object serialization. With no setters, values come only from deserialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DoubtListDataModel implements java.io.Serializable {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("doubt")
    @Expose
    private String doubt;

    @SerializedName("audio")
    @Expose
    private String audio;

    /**
     * exam_id is kept as a string, so comparisons against other ids must use string equality.
     */
    @SerializedName("exam_id")
    @Expose
    private String examId;

    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("datetime")
    @Expose
    private String datetime;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("image")
    @Expose
    private String image;

    public String getId() {
        return id;
    }

    public String getDoubt() {
        return doubt;
    }

    public String getAudio() {
        return audio;
    }

    public String getExamId() {
        return examId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getUserId() {
        return userId;
    }

    public String getImage() {
        return image;
    }
}
