/*
 * Wraps the data array of QuizExam entries. getData is null when the key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QuizExamsResponse {
    @SerializedName("data")
    @Expose
    private List<QuizExam> data;

    public List<QuizExam> getData() {
        return data;
    }
}
