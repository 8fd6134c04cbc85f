/*
 * Holds one poll option: its text, its vote count and the positions of the correct answers, filled
 * by Gson from "option", "voted" and "correct_answer" or by the constructor.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class LivePollOptionModel {
    @SerializedName("option")
    @Expose
    private String option;

    @SerializedName("voted")
    @Expose
    private long voted;

    @SerializedName("correct_answer")
    @Expose
    private List<Long> correctAnswer;

    /** answers: the live settings' "answer", the right options' positions (whole numbers, read as Long). */
    @SuppressWarnings("unchecked")
    public LivePollOptionModel(String option, List<?> answers, long votes) {
        this.option = option;
        // The cast is unchecked, so no element is verified here; an element that is not a Long
        // fails only when a caller reads it as Long.
        this.correctAnswer = (List<Long>) answers;
        this.voted = votes;
    }

    public String getOption() {
        return option;
    }

    public long getVoted() {
        return voted;
    }

    public List<Long> getCorrectAnswer() {
        return correctAnswer;
    }
}
