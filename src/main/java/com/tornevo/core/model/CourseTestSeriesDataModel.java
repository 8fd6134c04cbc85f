/*
 * Describes one test-series entry exactly as Gson reads it: seven string fields mapped from their
 * JSON keys and exposed read-only through getters. There is no constructor or setter, so values
 * arrive only by deserialization, and each key missing from the JSON leaves its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CourseTestSeriesDataModel {
    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * freetest and totaltesttitle are kept as raw strings with no parsing or checking here, so any
     * number they carry must be converted by the caller.
     */
    @SerializedName("freetest")
    @Expose
    private String freetest;

    @SerializedName("totaltesttitle")
    @Expose
    private String totaltesttitle;

    @SerializedName("freetestpdf")
    @Expose
    private String freetestpdf;

    @SerializedName("paidtestpdf")
    @Expose
    private String paidtestpdf;

    @SerializedName("id")
    @Expose
    private String id;

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public String getFreetest() {
        return freetest;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }

    public String getFreetestpdf() {
        return freetestpdf;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
    }

    public String getId() {
        return id;
    }
}
