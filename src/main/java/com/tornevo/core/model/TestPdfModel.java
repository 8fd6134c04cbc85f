/*
 * Gson model for one test PDF entry: seven JSON keys map to String fields returned unchanged by
 * getters, with no setters. Counts and duration (questions, marks, time) stay text, and the two
 * flags are raw strings whose values this class does not interpret; any missing key gives null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestPdfModel {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("questions")
    @Expose
    private String questions;

    @SerializedName("marks")
    @Expose
    private String marks;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("free_flag")
    @Expose
    private String freeFlag;

    @SerializedName("save_flag")
    @Expose
    private String saveFlag;

    @SerializedName("pdf_url")
    @Expose
    private String pdfUrl;

    public String getTitle() {
        return title;
    }

    public String getQuestions() {
        return questions;
    }

    public String getMarks() {
        return marks;
    }

    public String getTime() {
        return time;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
