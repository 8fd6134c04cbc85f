/*
 * Gson model for a response wrapping a list of TopScorerItem. message is declared as an int, so
 * its JSON value must be numeric for parsing to succeed; toString prints all three fields, quoting
 * even the ints.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopScorersResponseModel {

    @SerializedName("data")
    private List<TopScorerItem> data;

    @SerializedName("message")
    private int message;

    @SerializedName("status")
    private int status;

    @Override
    public String toString() {
        return "TopScorersResponseModel{" +
                "data = '" + data + '\'' +
                ",message = '" + message + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }

    public List<TopScorerItem> getData() {
        return data;
    }

    public int getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
