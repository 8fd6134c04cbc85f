/*
 * One topic entry that Gson reads from the keys topic_logo, topic_name and topicid. The field
 * names match those keys exactly, all three values stay Strings, and each getter returns null when
 * its key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllTopicModel {
    @SerializedName("topic_logo")
    @Expose
    private String topic_logo;

    @SerializedName("topic_name")
    @Expose
    private String topic_name;

    @SerializedName("topicid")
    @Expose
    private String topicid;

    public String getTopic_logo() {
        return topic_logo;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getTopicid() {
        return topicid;
    }
}
