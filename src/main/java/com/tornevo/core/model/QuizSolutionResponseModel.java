/*
 * Wraps a single QuizSolutionModel object under data, so the questions sit one level deeper than
 * in the question list response.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizSolutionResponseModel {
    @SerializedName("data")
    @Expose
    private QuizSolutionModel data;

    public QuizSolutionModel getData() {
        return data;
    }
}
