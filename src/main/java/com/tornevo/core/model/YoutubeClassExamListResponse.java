/*
 * Wraps the list of exam entries under the JSON key data; the list is null when that key is
 * missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class YoutubeClassExamListResponse {
    @SerializedName("data")
    @Expose
    private List<YoutubeClassExamListModel> data;

    public List<YoutubeClassExamListModel> getData() {
        return data;
    }
}
