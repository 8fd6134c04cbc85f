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
    private int voted;

    @SerializedName("correct_answer")
    @Expose
    private List<Long> correctAnswer;

    @SerializedName("answers")
    @Expose
    private List<String> answers;

    @SerializedName("votes")
    @Expose
    private long votes;

    public LivePollOptionModel(String option, List<String> answers, long votes) {
        this.option = option;
        this.answers = answers;
        this.votes = votes;
    }

    public String getOption() {
        return option;
    }

    public int getVoted() {
        return voted;
    }

    public List<Long> getCorrectAnswer() {
        return correctAnswer;
    }
}
