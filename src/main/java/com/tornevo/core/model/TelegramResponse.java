/*
 * Gson wrapper turning the "data" array into a list of TelegramModel, each carrying one link
 * string.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TelegramResponse {
    @SerializedName("data")
    @Expose
    private List<TelegramModel> data;

    public List<TelegramModel> getData() {
        return data;
    }
}
