/*
 * Holds section id, question id, question text and an int state for one question, filled either
 * from JSON or by the four-argument constructor. The class has getters only, so a new state means
 * building a new instance.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestNavModel {
    @SerializedName("section_id")
    @Expose
    private String sectionId;

    @SerializedName("question_id")
    @Expose
    private String questionId;

    @SerializedName("state")
    @Expose
    private int state;

    @SerializedName("question")
    @Expose
    private String question;

    /**
     * The argument order puts question before state, unlike the field declaration order, so
     * positional calls must follow this signature.
     */
    public TestNavModel(String sectionId, String questionId, String question, int state) {
        this.sectionId = sectionId;
        this.questionId = questionId;
        this.question = question;
        this.state = state;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getState() {
        return state;
    }

    public String getQuestion() {
        return question;
    }
}
