/*
 * Wraps the course entries under data; a missing key leaves null, and an empty array gives an
 * empty list.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class GoogleDriveCourseListResponse {
    @SerializedName("data")
    @Expose
    private List<GoogleDriveCourseModel> data;

    public List<GoogleDriveCourseModel> getData() {
        return data;
    }
}
