/*
 * Gson target reading the "data" array into a list of MyCourseStudyModel subjects, which is null
 * when the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MyCourseStudyResponse {
    @SerializedName("data")
    @Expose
    private List<MyCourseStudyModel> data;

    public List<MyCourseStudyModel> getData() {
        return data;
    }
}
