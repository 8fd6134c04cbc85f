/*
 * Carries one video doubt record read from JSON: status text, photo, exam, subject, topic, reason,
 * video URL, accepting teacher id and a key. It implements Serializable, so any field added must
 * itself be serializable.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class VideoDoubtUserDataModel implements Serializable {
    @SerializedName("status_text")
    @Expose
    private String statusText;

    @SerializedName("photo")
    @Expose
    private String photo;

    @SerializedName("exam")
    @Expose
    private String exam;

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("topic")
    @Expose
    private String topic;

    @SerializedName("reason")
    @Expose
    private String reason;

    @SerializedName("video_url")
    @Expose
    private String videoUrl;

    /**
     * Read as a string; a missing key leaves it null, so code that checks who accepted the doubt
     * must handle null.
     */
    @SerializedName("accepted_by_teacher_id")
    @Expose
    private String acceptedByTeacherId;

    /**
     * Like the other fields, it is only read through its getter, and nothing in this class changes
     * it after parsing.
     */
    @SerializedName("doubt_key")
    @Expose
    private String doubtKey;

    public String getStatusText() {
        return statusText;
    }

    public String getPhoto() {
        return photo;
    }

    public String getExam() {
        return exam;
    }

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }

    public String getReason() {
        return reason;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getAcceptedByTeacherId() {
        return acceptedByTeacherId;
    }

    public String getDoubtKey() {
        return doubtKey;
    }
}
