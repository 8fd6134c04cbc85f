/*
 * Wraps one QuizTitleModel object under data, unlike the list form used for many titles.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizTitleByIdResponse {
    @SerializedName("data")
    @Expose
    private QuizTitleModel data;

    public QuizTitleModel getData() {
        return data;
    }
}
