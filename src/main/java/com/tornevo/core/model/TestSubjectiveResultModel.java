/*
 * Gson model for one subjective test result: two PDF links, attempt and result times, total marks,
 * up to five section name and mark pairs, plus a status string. All values stay as read, with no
 * setters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestSubjectiveResultModel {
    @SerializedName("result_pdf_link")
    @Expose
    private String resultPdfLink;

    @SerializedName("response_pdf_link")
    @Expose
    private String responsePdfLink;

    /**
     * Both date-times are kept as unparsed strings, so their format is whatever the JSON sends.
     */
    @SerializedName("attempt_datetime")
    @Expose
    private String attemptDatetime;

    @SerializedName("result_datetime")
    @Expose
    private String resultDatetime;

    /**
     * The only int field here: a missing key reads as 0, which cannot be told apart from a real
     * zero score, while every other missing key gives null.
     */
    @SerializedName("marks_obtained")
    @Expose
    private int marksObtained;

    /**
     * Sections are five fixed name and mark slots rather than a list; a result with three sections
     * leaves the section4 and section5 fields null when those keys are absent. Section marks are
     * text while the total is an int, so summing sections needs each mark parsed first.
     */
    @SerializedName("section1_name")
    @Expose
    private String section1Name;

    @SerializedName("section1_marks")
    @Expose
    private String section1Marks;

    @SerializedName("section2_name")
    @Expose
    private String section2Name;

    @SerializedName("section2_marks")
    @Expose
    private String section2Marks;

    @SerializedName("section3_name")
    @Expose
    private String section3Name;

    @SerializedName("section3_marks")
    @Expose
    private String section3Marks;

    @SerializedName("section4_name")
    @Expose
    private String section4Name;

    @SerializedName("section4_marks")
    @Expose
    private String section4Marks;

    @SerializedName("section5_name")
    @Expose
    private String section5Name;

    @SerializedName("section5_marks")
    @Expose
    private String section5Marks;

    @SerializedName("result_status")
    @Expose
    private String resultStatus;

    public String getResultPdfLink() {
        return resultPdfLink;
    }

    public String getResponsePdfLink() {
        return responsePdfLink;
    }

    public String getAttemptDatetime() {
        return attemptDatetime;
    }

    public String getResultDatetime() {
        return resultDatetime;
    }

    public int getMarksObtained() {
        return marksObtained;
    }

    public String getSection1Name() {
        return section1Name;
    }

    public String getSection1Marks() {
        return section1Marks;
    }

    public String getSection2Name() {
        return section2Name;
    }

    public String getSection2Marks() {
        return section2Marks;
    }

    public String getSection3Name() {
        return section3Name;
    }

    public String getSection3Marks() {
        return section3Marks;
    }

    public String getSection4Name() {
        return section4Name;
    }

    public String getSection4Marks() {
        return section4Marks;
    }

    public String getSection5Name() {
        return section5Name;
    }

    public String getSection5Marks() {
        return section5Marks;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
