/*
 * One subject of a course read by Gson: its id under "subjectid", its name and its logo string.
 * The JSON keys differ in style, so renaming a field must keep its @SerializedName value.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyCourseStudyModel {
    @SerializedName("subjectid")
    @Expose
    private String subjectid;

    @SerializedName("subject_name")
    @Expose
    private String subject_name;

    @SerializedName("subject_logo")
    @Expose
    private String subject_logo;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubject_logo() {
        return subject_logo;
    }
}
