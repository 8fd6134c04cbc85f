/*
 * Wraps a data array of QuizTitleModel entries. getData is null when the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class QuizTitlesResponseModel {
    @SerializedName("data")
    @Expose
    private List<QuizTitleModel> data;

    public List<QuizTitleModel> getData() {
        return data;
    }
}
