package com.tornevo.core.model;

import eg.b_2;

import java.util.List;

/**
 * Wrapper for a list of concepts together with status and message.
 */
public class AllConceptsResponse {
    @b_2("status")
    private Integer status;
    @b_2("message")
    private String message;
    @b_2("data")
    private List<AllConceptModel> data;

    public List<AllConceptModel> getData() {
        return this.data;
    }

    /**
     * Returns the status field; there is no separate error field.
     */
    public Integer getError() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public AllConceptsResponse(Integer status, String message, List<AllConceptModel> data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }
}
