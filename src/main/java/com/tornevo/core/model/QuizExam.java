/*
 * Pairs an exam with a numeric category and can be built either by parsing or by the constructor.
 * When the category key is missing from parsed JSON, category reads as 0.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizExam {
    @SerializedName("category")
    @Expose
    private int category;

    @SerializedName("exam")
    @Expose
    private String exam;

    public QuizExam(String exam, int category) {
        this.exam = exam;
        this.category = category;
    }

    public int getCategory() {
        return category;
    }

    public String getExam() {
        return exam;
    }
}
