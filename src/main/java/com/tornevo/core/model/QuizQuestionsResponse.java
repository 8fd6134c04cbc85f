/*
 * Wraps the data array of questions as QuizQuestionsModel entries. getData is null if data is
 * absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QuizQuestionsResponse {
    @SerializedName("data")
    @Expose
    private List<QuizQuestionsModel> data;

    public List<QuizQuestionsModel> getData() {
        return data;
    }
}
