/*
 * Gson wrapper for the YouTube-class concepts reply, with the same shape as AllConceptsResponse
 * but with AllConceptYoutubeClassModel items.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllConceptsYoutubeClassREsponse {
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<AllConceptYoutubeClassModel> data;

    public List<AllConceptYoutubeClassModel> getData() {
        return this.data;
    }

    /**
     * Named getError but returns status, as in AllConceptsResponse; a missing status key leaves it
     * null.
     */
    public Integer getError() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public AllConceptsYoutubeClassREsponse(Integer status, String message, List<AllConceptYoutubeClassModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }
}
