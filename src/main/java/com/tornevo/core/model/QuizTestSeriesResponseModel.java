/*
 * Wraps a test-series list response. Gson fills total, status, message and the list of
 * QuizTestSeriesDataModel entries from the matching JSON keys; the four-argument constructor sets
 * the same fields directly. With no setters, those are the only two ways to fill it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuizTestSeriesResponseModel {

    @SerializedName("total")
    private int total;

    /**
     * This list is null when the response has no data key. getData returns this same list
     * reference, so a caller's changes to it are visible here.
     */
    @SerializedName("data")
    private List<QuizTestSeriesDataModel> data;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private int status;

    public QuizTestSeriesResponseModel(int total, List<QuizTestSeriesDataModel> data, String message, int status) {
        this.total = total;
        this.data = data;
        this.message = message;
        this.status = status;
    }

    public QuizTestSeriesResponseModel() {

    }

    public List<QuizTestSeriesDataModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public String toString() {
        return "QuizTestSeriesResponseModel{" +
                "total=" + total +
                ", data=" + data +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }
}
