/*
 * Wraps a rank response as Gson reads it: the RankModel payload under data, plus message and
 * status. Both of those are held as int, so the JSON must carry numbers under these keys for
 * parsing to succeed. An absent key leaves the matching int at 0 or data null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class RankResponse {

    @SerializedName("data")
    private RankModel data;

    @SerializedName("message")
    private int message;

    @SerializedName("status")
    private int status;

    public RankModel getData() {
        return data;
    }

    public int getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(RankModel data) {
        this.data = data;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "RankResponse{" +
                "data = '" + data + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
