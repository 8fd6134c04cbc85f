/*
 * Gson wrapper whose "data" array becomes a list of TeacherPaidCourseModel; getData hands back the
 * parsed list itself, or null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TeacherPaidCourseResponseModel {
    @SerializedName("data")
    @Expose
    private List<TeacherPaidCourseModel> data;

    public List<TeacherPaidCourseModel> getData() {
        return data;
    }
}
