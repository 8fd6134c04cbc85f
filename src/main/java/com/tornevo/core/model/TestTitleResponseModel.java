/*
 * Holds a parsed response with three lists (PDFs, subjective items and titles), each filled by
 * Gson from the JSON key named in its annotation.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TestTitleResponseModel {
    /**
     * Gson leaves each list null when its key is absent from the JSON, so callers check before
     * iterating.
     */
    @SerializedName("test_pdf_model_list")
    @Expose
    private List<TestPdfModel> testPdfModelList;

    @SerializedName("test_subjective_list")
    @Expose
    private List<TestSubjectiveModel> testSubjectiveList;

    @SerializedName("test_title_model_list")
    @Expose
    private List<TestTitleModel> testTitleModelList;

    public List<TestPdfModel> getTestPdfModelList() {
        return testPdfModelList;
    }

    public List<TestSubjectiveModel> getTestSubjectiveList() {
        return testSubjectiveList;
    }

    public List<TestTitleModel> getTestTitleModelList() {
        return testTitleModelList;
    }
}
