/*
 * Holds the exam collection read from the key exam; the field is declared as a wildcard
 * Collection, which Gson fills with a list of CourseLiveDoubtExam entries.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Collection;

public class CourseLiveDoubtDataModel {
    @SerializedName("exam")
    @Expose
    private Collection<? extends CourseLiveDoubtExam> exam;

    public Collection<? extends CourseLiveDoubtExam> getExam() {
        return exam;
    }
}
