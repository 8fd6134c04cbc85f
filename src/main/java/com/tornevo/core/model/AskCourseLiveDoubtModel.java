/*
 * Request payload fixed by its four-argument constructor and written by Gson under exam, subject,
 * topic and photo. It has no getters or setters, so the values can't change after construction and
 * leave the object only as JSON; Gson's default settings omit any null argument from the output.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AskCourseLiveDoubtModel {
    @SerializedName("exam")
    @Expose
    private String exam;

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("topic")
    @Expose
    private String topic;

    @SerializedName("photo")
    @Expose
    private String photo;

    public AskCourseLiveDoubtModel(String exam, String subject, String topic, String photo) {
        this.exam = exam;
        this.subject = subject;
        this.topic = topic;
        this.photo = photo;
    }
}
