/*
 * Gson model for one test within a series: thirty-one JSON keys covering identity, timing,
 * question sources, display switches and scoring. Every field has a getter and none a setter, so
 * an instance only reflects what was parsed. attempted and completed are booleans and read false
 * when missing; all others are Strings, null when missing, whose flag values the class does not
 * interpret.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestTitleModel {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * test_series_id is kept as text, the same type as TestSeriesModel's id.
     */
    @SerializedName("test_series_id")
    @Expose
    private String testSeriesId;

    @SerializedName("free_flag")
    @Expose
    private String freeFlag;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("questions")
    @Expose
    private String questions;

    @SerializedName("marks")
    @Expose
    private String marks;

    @SerializedName("exam_theme")
    @Expose
    private String examTheme;

    /**
     * Two question URLs are read separately, and the class does not choose between
     * test_question_url and test_question_url2.
     */
    @SerializedName("test_question_url")
    @Expose
    private String testQuestionUrl;

    /**
     * date_time, end_date_time and upcoming_date_time are unparsed strings; any comparison with
     * the clock needs the caller to parse them in the format the JSON uses.
     */
    @SerializedName("date_time")
    @Expose
    private String dateTime;

    @SerializedName("end_date_time")
    @Expose
    private String endDateTime;

    @SerializedName("test_solutions_video")
    @Expose
    private String testSolutionsVideo;

    @SerializedName("pdf_url")
    @Expose
    private String pdfUrl;

    /**
     * attempt_enabled, attempt_mandatory and show_result are String flags, not booleans like
     * attempted and completed below, so a caller must compare their text.
     */
    @SerializedName("attempt_enabled")
    @Expose
    private String attemptEnabled;

    @SerializedName("attempt_mandatory")
    @Expose
    private String attemptMandatory;

    @SerializedName("show_result")
    @Expose
    private String showResult;

    @SerializedName("upcoming_date_time")
    @Expose
    private String upcomingDateTime;

    @SerializedName("save_flag")
    @Expose
    private String saveFlag;

    /**
     * A boolean, so a JSON false and a missing key both read as false.
     */
    @SerializedName("attempted")
    @Expose
    private boolean attempted;

    @SerializedName("completed")
    @Expose
    private boolean completed;

    @SerializedName("telegram_link")
    @Expose
    private String telegramLink;

    @SerializedName("ui_type")
    @Expose
    private String uiType;

    @SerializedName("show_section_selector")
    @Expose
    private String showSectionSelector;

    @SerializedName("telegram_score")
    @Expose
    private String telegramScore;

    /**
     * telegram_score and cutoff_score are text, so comparing a score against them needs parsing,
     * and a null value must be handled first.
     */
    @SerializedName("cutoff_score")
    @Expose
    private String cutoffScore;

    @SerializedName("show_rank")
    @Expose
    private String showRank;

    @SerializedName("show_solutions_video")
    @Expose
    private String showSolutionsVideo;

    /**
     * minimum_section and maximum_section are strings, so "2" and "10" order wrongly as text ("10"
     * sorts before "2") unless parsed to numbers.
     */
    @SerializedName("minimum_section")
    @Expose
    private String minimumSection;

    @SerializedName("maximum_section")
    @Expose
    private String maximumSection;

    /**
     * Read straight from the "password" key and returned as is; the class does no checking against
     * it.
     */
    @SerializedName("password")
    @Expose
    private String password;

    @SerializedName("test_question_url2")
    @Expose
    private String testQuestionUrl2;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getTime() {
        return time;
    }

    public String getQuestions() {
        return questions;
    }

    public String getMarks() {
        return marks;
    }

    public String getExamTheme() {
        return examTheme;
    }

    public String getTestQuestionUrl() {
        return testQuestionUrl;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getTestSolutionsVideo() {
        return testSolutionsVideo;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getAttemptEnabled() {
        return attemptEnabled;
    }

    public String getAttemptMandatory() {
        return attemptMandatory;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getUiType() {
        return uiType;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }

    public String getTelegramScore() {
        return telegramScore;
    }

    public String getCutoffScore() {
        return cutoffScore;
    }

    public String getShowRank() {
        return showRank;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getMinimumSection() {
        return minimumSection;
    }

    public String getMaximumSection() {
        return maximumSection;
    }

    public String getPassword() {
        return password;
    }

    public String getTestQuestionUrl2() {
        return testQuestionUrl2;
    }
}
