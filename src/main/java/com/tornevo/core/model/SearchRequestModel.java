/*
 * Request body for a search, holding the query text, source, exam, subject and topic ids, a
 * teacher id and an int start value.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchRequestModel {
    /**
     * start is a primitive int, so it can never be null and always goes out with whatever number
     * the constructor received. getStart reads it back.
     */
    @SerializedName("start")
    @Expose
    private int start;

    @SerializedName("query")
    @Expose
    private String query;

    @SerializedName("teacher_id")
    @Expose
    private String teacherId;

    @SerializedName("source")
    @Expose
    private String source;

    @SerializedName("exam_id")
    @Expose
    private String examId;

    @SerializedName("subject_id")
    @Expose
    private String subjectId;

    @SerializedName("topic_id")
    @Expose
    private String topicId;

    @SerializedName("user_id")
    @Expose
    private String userId;

    /**
     * Sets every field except userId. userId stays null until setUserId is called, so callers must
     * set it before serializing if the request needs it.
     */
    public SearchRequestModel(String query, String source, String examId, String subjectId, String topicId, int start, String teacherId) {
        this.query = query;
        this.source = source;
        this.examId = examId;
        this.subjectId = subjectId;
        this.topicId = topicId;
        this.start = start;
        this.teacherId = teacherId;
    }

    public int getStart() {
        return start;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
