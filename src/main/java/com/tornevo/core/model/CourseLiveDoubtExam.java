/*
 * One exam option read by Gson with exam_name and id as Strings; getters return null for any key
 * that is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseLiveDoubtExam {
    @SerializedName("exam_name")
    @Expose
    private String examName;

    @SerializedName("id")
    @Expose
    private String id;

    public String getExamName() {
        return examName;
    }

    public String getId() {
        return id;
    }
}
