/*
 * Pairs a TestQuestionModel with an AttemptType, read from "question_model" and "type"; either
 * getter returns null when its key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestQuestionCombinedModel {
    @SerializedName("question_model")
    @Expose
    private TestQuestionModel questionModel;

    @SerializedName("type")
    @Expose
    private AttemptType type;

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public AttemptType getType() {
        return type;
    }
}
