/*
 * Holds a solution's question list under the questions key, using QuizQuestionsModel for each
 * entry.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QuizSolutionModel {
    @SerializedName("questions")
    @Expose
    private List<QuizQuestionsModel> questions;

    public List<QuizQuestionsModel> getQuestions() {
        return questions;
    }
}
