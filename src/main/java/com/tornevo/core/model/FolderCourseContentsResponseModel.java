/*
 * Wraps the content entries under data; a missing key gives null, and an empty array gives an
 * empty list.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class FolderCourseContentsResponseModel {
    @SerializedName("data")
    @Expose
    private List<FolderCourseContentsModel> data;

    public List<FolderCourseContentsModel> getData() {
        return data;
    }
}
