/*
 * One content entry carrying only the id string from JSON; null if absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FolderCourseContentsModel {
    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
