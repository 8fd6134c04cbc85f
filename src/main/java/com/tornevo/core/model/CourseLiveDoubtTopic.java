/*
 * One topic option holding only topic_name as a String; unlike the exam and subject models, it has
 * no id.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseLiveDoubtTopic {
    @SerializedName("topic_name")
    @Expose
    private String topicName;

    public String getTopicName() {
        return topicName;
    }
}
