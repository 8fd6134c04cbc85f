/*
 * Request body for a form post. It carries course id, exam, comment, subject, topic and user id as
 * strings. The constructor sets all six at once, and there are no getters or setters, so an
 * instance offers no way to change its values. They are read only through serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestFormPostModel {
    @SerializedName("course_id")
    @Expose
    private String courseId;

    @SerializedName("exam")
    @Expose
    private String exam;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("topic")
    @Expose
    private String topic;

    @SerializedName("user_id")
    @Expose
    private String userId;

    public RequestFormPostModel(String courseId, String exam, String comment, String subject, String topic, String userId) {
        this.courseId = courseId;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.userId = userId;
    }
}
