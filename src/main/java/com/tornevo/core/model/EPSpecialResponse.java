/*
 * Reads a response carrying a status code, a total, a message and a list of ExamSpecialModel
 * entries.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class EPSpecialResponse {
    /**
     * status is an int and reads as 0 if the key is missing, while total stays a string and reads
     * as null.
     */
    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("total")
    @Expose
    private String total;

    @SerializedName("data")
    @Expose
    private List<ExamSpecialModel> data;

    @SerializedName("message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public List<ExamSpecialModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
