/*
 * One course category read by Gson with id, exam_category and logo, the last two mapped to
 * camel-case fields; all are Strings, and any missing key gives null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseCategoryItem {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("exam_category")
    @Expose
    private String examCategory;

    @SerializedName("logo")
    @Expose
    private String logo;

    public String getId() {
        return id;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getLogo() {
        return logo;
    }
}
