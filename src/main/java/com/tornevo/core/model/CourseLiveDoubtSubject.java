/*
 * One subject option read by Gson with subject_name and id as Strings, mirroring
 * CourseLiveDoubtExam; a key that is missing leaves its getter returning null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseLiveDoubtSubject {
    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    @SerializedName("id")
    @Expose
    private String id;

    public String getSubjectName() {
        return subjectName;
    }

    public String getId() {
        return id;
    }
}
