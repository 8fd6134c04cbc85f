/*
 * Gson wrapper whose "data" array becomes a list of TeacherModel entries, each holding an id and a
 * name.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TeacherCourseResponseModel {
    @SerializedName("data")
    @Expose
    private List<TeacherModel> data;

    public List<TeacherModel> getData() {
        return data;
    }
}
