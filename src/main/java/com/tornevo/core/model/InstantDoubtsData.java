package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The instant-doubts service's match of an uploaded question: its id and the answered questions like it. */
public class InstantDoubtsData {
    @SerializedName("question_id")
    @Expose
    private String questionId;

    @SerializedName("matched_questions")
    @Expose
    private List<MatchedQuestion> matchedQuestions;

    public String getQuestionId() {
        return questionId;
    }

    public List<MatchedQuestion> getMatchedQuestions() {
        return matchedQuestions;
    }
}
