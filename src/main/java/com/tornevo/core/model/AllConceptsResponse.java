/*
 * Gson wrapper for the concepts reply: a status code, a message and a list of AllConceptModel
 * under data.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllConceptsResponse {
    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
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
