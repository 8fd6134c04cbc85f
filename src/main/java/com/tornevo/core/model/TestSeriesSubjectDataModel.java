/*
 * Holds a subject's name, logo and id from JSON and compares instances by those three values, so
 * equal subjects collapse in a HashSet or match in List.contains.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class TestSeriesSubjectDataModel {
    @SerializedName("subject_name")
    @Expose
    private String subjectName;

    @SerializedName("subject_logo")
    @Expose
    private String subjectLogo;

    @SerializedName("subjectid")
    @Expose
    private String subjectid;

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectLogo() {
        return subjectLogo;
    }

    public String getSubjectid() {
        return subjectid;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain one;
     * Objects.equals lets a null field match only null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TestSeriesSubjectDataModel that = (TestSeriesSubjectDataModel) o;
        return Objects.equals(subjectName, that.subjectName)
                && Objects.equals(subjectLogo, that.subjectLogo)
                && Objects.equals(subjectid, that.subjectid);
    }

    /**
     * Hashes the same three fields as equals, keeping the rule that equal objects share a hash:
     * two subjects with identical name, logo and id give the same value.
     */
    @Override
    public int hashCode() {
        return Objects.hash(subjectName, subjectLogo, subjectid);
    }
}
