/*
 * Builds the body for reporting a question. Gson writes the five values given to the constructor
 * under the snake_case keys in the annotations, such as user_id and question_id.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class ReportQuestionRequestModel {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("question_id")
    private String questionId;

    @SerializedName("test_id")
    private String testId;

    @SerializedName("issue")
    private String issue;

    /**
     * By default Gson leaves null fields out when writing JSON. A null comment therefore produces
     * a body with no comment key at all, while an empty string sends the key with empty text.
     */
    @SerializedName("comment")
    private String comment;

    /**
     * The only constructor takes all five values in the order user, question, test, issue,
     * comment. All five are Strings, so swapping two arguments still compiles and sends the wrong
     * data.
     */
    public ReportQuestionRequestModel(String userId, String questionId, String testId, String issue, String comment) {
        this.userId = userId;
        this.questionId = questionId;
        this.testId = testId;
        this.issue = issue;
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public String getIssue() {
        return issue;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getTestId() {
        return testId;
    }

    public String getUserId() {
        return userId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "ReportQuestionRequestModel{" +
                "userId='" + userId + '\'' +
                ", questionId='" + questionId + '\'' +
                ", testId='" + testId + '\'' +
                ", issue='" + issue + '\'' +
                ", comment='" + comment + '\'' +
                '}';
    }
}
