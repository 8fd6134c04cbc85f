/*
 * Gson model for fourteen version strings, one per feature, each read from a JSON key spelled
 * exactly like its upper-snake-case field. Every value stays a String and nothing here parses or
 * compares versions, so any ordering or equality check is left to callers. There are no setters,
 * so values come only from deserialization, and a key missing from the JSON leaves its getter
 * returning null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiVersions {
    /**
     * The JSON key is fixed by the SerializedName string, not by the field name, so renaming this
     * field keeps the mapping while editing the annotation breaks it; Expose matters only when the
     * Gson instance is built with excludeFieldsWithoutExposeAnnotation.
     */
    @SerializedName("CLONINGAPP_API_VERSION")
    @Expose
    private String CLONINGAPP_API_VERSION;

    @SerializedName("FOLDER_LEVEL_COURSE_LIST_API_VERSION")
    @Expose
    private String FOLDER_LEVEL_COURSE_LIST_API_VERSION;

    @SerializedName("FREE_TEST_SERIES_API_VERSION")
    @Expose
    private String FREE_TEST_SERIES_API_VERSION;

    @SerializedName("LIVE_TEST_SERIES_API_VERSION")
    @Expose
    private String LIVE_TEST_SERIES_API_VERSION;

    @SerializedName("NORMAL_COURSE_CATEGORY_API_VERSION")
    @Expose
    private String NORMAL_COURSE_CATEGORY_API_VERSION;

    @SerializedName("NORMAL_COURSE_LIST_API_VERSION")
    @Expose
    private String NORMAL_COURSE_LIST_API_VERSION;

    @SerializedName("NOTES_CATEGORY_API_VERSION")
    @Expose
    private String NOTES_CATEGORY_API_VERSION;

    @SerializedName("PAID_TEST_SERIES_API_VERSION")
    @Expose
    private String PAID_TEST_SERIES_API_VERSION;

    @SerializedName("PDF_NOTES_CATEGORY_API_VERSION")
    @Expose
    private String PDF_NOTES_CATEGORY_API_VERSION;

    @SerializedName("POPUP_API_VERSION")
    @Expose
    private String POPUP_API_VERSION;

    /**
     * A numeric version in the JSON, for example 3, still arrives here as the text "3", because
     * Gson's String adapter accepts numbers and stores their textual form.
     */
    @SerializedName("POSTS_API_VERSION")
    @Expose
    private String POSTS_API_VERSION;

    @SerializedName("QUIZ_TEST_SERIES_API_VERSION")
    @Expose
    private String QUIZ_TEST_SERIES_API_VERSION;

    @SerializedName("SLIDER_API_VERSION")
    @Expose
    private String SLIDER_API_VERSION;

    @SerializedName("SOCIAL_LINK_URL_API_VERSION")
    @Expose
    private String SOCIAL_LINK_URL_API_VERSION;

    /**
     * Getter names copy the field spelling, upper snake case included, so callers write
     * getCLONINGAPP_API_VERSION; when renaming a field, rename its getter deliberately, because
     * the JSON key stays tied to the annotation.
     */
    public String getCLONINGAPP_API_VERSION() {
        return CLONINGAPP_API_VERSION;
    }

    public String getFOLDER_LEVEL_COURSE_LIST_API_VERSION() {
        return FOLDER_LEVEL_COURSE_LIST_API_VERSION;
    }

    public String getFREE_TEST_SERIES_API_VERSION() {
        return FREE_TEST_SERIES_API_VERSION;
    }

    public String getLIVE_TEST_SERIES_API_VERSION() {
        return LIVE_TEST_SERIES_API_VERSION;
    }

    public String getNORMAL_COURSE_CATEGORY_API_VERSION() {
        return NORMAL_COURSE_CATEGORY_API_VERSION;
    }

    public String getNORMAL_COURSE_LIST_API_VERSION() {
        return NORMAL_COURSE_LIST_API_VERSION;
    }

    public String getNOTES_CATEGORY_API_VERSION() {
        return NOTES_CATEGORY_API_VERSION;
    }

    public String getPAID_TEST_SERIES_API_VERSION() {
        return PAID_TEST_SERIES_API_VERSION;
    }

    public String getPDF_NOTES_CATEGORY_API_VERSION() {
        return PDF_NOTES_CATEGORY_API_VERSION;
    }

    public String getPOPUP_API_VERSION() {
        return POPUP_API_VERSION;
    }

    public String getPOSTS_API_VERSION() {
        return POSTS_API_VERSION;
    }

    public String getQUIZ_TEST_SERIES_API_VERSION() {
        return QUIZ_TEST_SERIES_API_VERSION;
    }

    public String getSLIDER_API_VERSION() {
        return SLIDER_API_VERSION;
    }

    public String getSOCIAL_LINK_URL_API_VERSION() {
        return SOCIAL_LINK_URL_API_VERSION;
    }
}
