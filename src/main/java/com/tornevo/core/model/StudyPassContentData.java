/*
 * Reads two JSON counts into int fields; a missing key leaves the field at 0, so zero may mean
 * absent as well as none.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudyPassContentData {
    @SerializedName("total_courses")
    @Expose
    private int totalCourses;

    @SerializedName("total_test_series")
    @Expose
    private int totalTestSeries;

    public int getTotalCourses() {
        return totalCourses;
    }

    public int getTotalTestSeries() {
        return totalTestSeries;
    }
}
