/*
 * Reads an "answer_url" string and a "completed" boolean; if "completed" is missing, isCompleted
 * returns false, not null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestAttemptModel {
    @SerializedName("answer_url")
    @Expose
    private String answerUrl;

    @SerializedName("completed")
    @Expose
    private boolean completed;

    public String getAnswerUrl() {
        return answerUrl;
    }

    public boolean isCompleted() {
        return completed;
    }
}
