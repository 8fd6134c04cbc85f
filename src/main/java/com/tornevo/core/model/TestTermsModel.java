/*
 * Pairs a test id with its terms text and a terms URL under its own id, filled by Gson or by the
 * four-argument constructor. Setters and getters pass the values through unchanged.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class TestTermsModel {

    @SerializedName("id")
    private String id;

    @SerializedName("test_id")
    private String testId;

    @SerializedName("terms")
    private String terms;

    @SerializedName("terms_url")
    private String termsUrl;

    /**
     * Stores all four Strings as given, with no null or empty checks.
     */
    public TestTermsModel(String id, String testId, String terms, String termsUrl) {
        this.id = id;
        this.testId = testId;
        this.terms = terms;
        this.termsUrl = termsUrl;
    }

    @Override
    public String toString() {
        // Prints every field in single quotes; a null value appears as 'null'.
        return "TestTermsModel{" +
                "id='" + id + '\'' +
                ", testId='" + testId + '\'' +
                ", terms='" + terms + '\'' +
                ", termsUrl='" + termsUrl + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getTerms() {
        return terms;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public String getTestId() {
        return testId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }
}
