/*
 * Course-related switches and one tab label, read by Gson from fourteen upper-snake-case JSON keys
 * that match their field names, each kept as a String. Nothing here turns the values into
 * booleans, so each caller decides which text counts as enabled. A missing key yields null, so
 * callers must check for null before comparing. There are no setters, so the values reflect the
 * server response alone.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Course {
    /**
     * Because each flag is a String, a JSON true arrives as "true" and a JSON 1 as "1"; a check
     * with equals must use the exact spelling the server sends, or the switch reads as off.
     */
    @SerializedName("COURSE_DEMO_PDF_ENABLED")
    @Expose
    private String COURSE_DEMO_PDF_ENABLED;

    @SerializedName("DYNAMIC_COURSES")
    @Expose
    private String DYNAMIC_COURSES;

    @SerializedName("ENABLE_LINKS_IN_PINNED_MESSAGE")
    @Expose
    private String ENABLE_LINKS_IN_PINNED_MESSAGE;

    @SerializedName("EXPIRY_DATE_ENABLED")
    @Expose
    private String EXPIRY_DATE_ENABLED;

    @SerializedName("FOLDER_CONTENT_SEARCH")
    @Expose
    private String FOLDER_CONTENT_SEARCH;

    @SerializedName("HIDE_COUNT_IN_FOLDER_COURSES")
    @Expose
    private String HIDE_COUNT_IN_FOLDER_COURSES;

    @SerializedName("HIDE_FOLDER_COURSE_TITLE")
    @Expose
    private String HIDE_FOLDER_COURSE_TITLE;

    /**
     * This value is read and returned like the flags, with no default, so a caller that shows it
     * as text needs its own fallback when it is null.
     */
    @SerializedName("RECORDED_TAB_NAME_IN_FOLDER")
    @Expose
    private String RECORDED_TAB_NAME_IN_FOLDER;

    @SerializedName("REDIRECT_FREE_VIDEOS_TO_YOUTUBE")
    @Expose
    private String REDIRECT_FREE_VIDEOS_TO_YOUTUBE;

    @SerializedName("SEPARATE_PURCHASED_COURSE_FRAGMENT")
    @Expose
    private String SEPARATE_PURCHASED_COURSE_FRAGMENT;

    @SerializedName("SHOW_LIVE_IN_FREE_COURSES")
    @Expose
    private String SHOW_LIVE_IN_FREE_COURSES;

    @SerializedName("SHOW_QUALITY_DROPDOWN_IN_PLAYER")
    @Expose
    private String SHOW_QUALITY_DROPDOWN_IN_PLAYER;

    @SerializedName("SHOW_REQUEST_FORM_IN_MY_COURSES")
    @Expose
    private String SHOW_REQUEST_FORM_IN_MY_COURSES;

    @SerializedName("VIDEO_QUIZ_ENABLED")
    @Expose
    private String VIDEO_QUIZ_ENABLED;

    /**
     * Getters copy the field spelling, upper snake case included; keep each getter and field in
     * step when renaming, while the JSON key stays bound to the annotation string.
     */
    public String getCOURSE_DEMO_PDF_ENABLED() {
        return COURSE_DEMO_PDF_ENABLED;
    }

    public String getDYNAMIC_COURSES() {
        return DYNAMIC_COURSES;
    }

    public String getENABLE_LINKS_IN_PINNED_MESSAGE() {
        return ENABLE_LINKS_IN_PINNED_MESSAGE;
    }

    public String getEXPIRY_DATE_ENABLED() {
        return EXPIRY_DATE_ENABLED;
    }

    public String getFOLDER_CONTENT_SEARCH() {
        return FOLDER_CONTENT_SEARCH;
    }

    public String getHIDE_COUNT_IN_FOLDER_COURSES() {
        return HIDE_COUNT_IN_FOLDER_COURSES;
    }

    public String getHIDE_FOLDER_COURSE_TITLE() {
        return HIDE_FOLDER_COURSE_TITLE;
    }

    public String getRECORDED_TAB_NAME_IN_FOLDER() {
        return RECORDED_TAB_NAME_IN_FOLDER;
    }

    public String getREDIRECT_FREE_VIDEOS_TO_YOUTUBE() {
        return REDIRECT_FREE_VIDEOS_TO_YOUTUBE;
    }

    public String getSEPARATE_PURCHASED_COURSE_FRAGMENT() {
        return SEPARATE_PURCHASED_COURSE_FRAGMENT;
    }

    public String getSHOW_LIVE_IN_FREE_COURSES() {
        return SHOW_LIVE_IN_FREE_COURSES;
    }

    public String getSHOW_QUALITY_DROPDOWN_IN_PLAYER() {
        return SHOW_QUALITY_DROPDOWN_IN_PLAYER;
    }

    public String getSHOW_REQUEST_FORM_IN_MY_COURSES() {
        return SHOW_REQUEST_FORM_IN_MY_COURSES;
    }

    public String getVIDEO_QUIZ_ENABLED() {
        return VIDEO_QUIZ_ENABLED;
    }
}
