/*
 * Carries one answered question as qid, option and answer, all set together by the constructor.
 * answer has no getter, so outside this class it is read only through serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizQuestionResponseModel {
    @SerializedName("qid")
    @Expose
    private String qid;

    @SerializedName("option")
    @Expose
    private String option;

    @SerializedName("answer")
    @Expose
    private String answer;

    public QuizQuestionResponseModel(String qid, String option, String answer) {
        this.qid = qid;
        this.option = option;
        this.answer = answer;
    }

    public String getQid() {
        return qid;
    }

    public String getOption() {
        return option;
    }
}
