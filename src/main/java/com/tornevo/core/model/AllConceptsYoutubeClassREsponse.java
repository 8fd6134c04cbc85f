package com.tornevo.core.model;

import eg.b_2;

import java.util.List;

/**
 * Same shape as AllConceptsResponse, but holding YouTube-class concept entries.
 */
public class AllConceptsYoutubeClassREsponse {
    @b_2("status")
    private Integer status;
    @b_2("message")
    private String message;
    @b_2("data")
    private List<AllConceptYoutubeClassModel> data;

    public List<AllConceptYoutubeClassModel> getData() {
        return this.data;
    }

    /**
     * Returns status under the name getError; there is no separate error field.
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
