/*
 * Holds two lists of string identifiers under separate JSON keys, filled either by Gson or by the
 * constructor.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class DeletedDisabledDataModel {
    @SerializedName("normal_courses")
    @Expose
    private List<String> normal_courses;

    @SerializedName("folder_wise_courses")
    @Expose
    private List<String> folder_wise_courses;

    /**
     * The constructor keeps the caller's list references as given, and the getters return those
     * same lists, so changes made on either side are shared.
     */
    public DeletedDisabledDataModel(List<String> normal_courses, List<String> folder_wise_courses) {
        this.normal_courses = normal_courses;
        this.folder_wise_courses = folder_wise_courses;
    }

    public List<String> getNormal_courses() {
        return normal_courses;
    }

    public List<String> getFolder_wise_courses() {
        return folder_wise_courses;
    }
}
