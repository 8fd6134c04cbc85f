package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QuizSolutionResponseModel {
    @SerializedName("data")
    @Expose
    private List<QuizSolutionModel> data;

    public List<QuizSolutionModel> getData() {
        return data;
    }
}
