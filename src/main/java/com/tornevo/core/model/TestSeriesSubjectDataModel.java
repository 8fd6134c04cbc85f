package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
}
