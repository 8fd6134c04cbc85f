/*
 * Describes one quiz as Gson reads it from JSON. Each field is bound to the key in its
 * @SerializedName annotation, and every value, including marks, time and question counts, is kept
 * as a String. It implements Serializable and has only String fields, so instances can be written
 * with Java serialization. The two date getters differ from the rest: instead of returning the
 * stored text as is, they pass it to AppUtils.convertDateTime on each call.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import utils.AppUtils;

import java.io.Serializable;

public class QuizTitleModel implements Serializable {

    @SerializedName("marks")
    private String marks;

    /**
     * The show_* and checkattempt values stay as raw text, and nothing here turns them into
     * booleans, so callers compare the strings themselves.
     */
    @SerializedName("show_solutions")
    private String showSolutions;

    /**
     * The start and end fields hold the date-time text exactly as received or set; conversion
     * happens only in the getters.
     */
    @SerializedName("datetimestart")
    private String dateTimeStart;

    @SerializedName("show_explanation")
    private String showExplanation;

    @SerializedName("exam")
    private String exam;

    @SerializedName("checkattempt")
    private String checkattempt;

    @SerializedName("time")
    private String time;

    @SerializedName("show_solutions_video")
    private String showSolutionsVideo;

    @SerializedName("id")
    private String id;

    @SerializedName("totalquestion")
    private String totalquestion;

    @SerializedName("title")
    private String title;

    @SerializedName("datetimeend")
    private String dateTimeEnd;

    /**
     * This value is read from quiz_solutions_video, a key distinct from show_solutions_video
     * above, and each has its own getter.
     */
    @SerializedName("quiz_solutions_video")
    private String quizSolutionsVideo;

    public String getCheckattempt() {
        return checkattempt;
    }

    /**
     * Returns AppUtils.convertDateTime applied to the stored end text, not the field itself. A
     * value passed to setDateTimeEnd therefore comes back only in converted form, and the
     * conversion runs again on every call.
     */
    public String getDateTimeEnd() {
        return AppUtils.convertDateTime(dateTimeEnd);
    }

    /**
     * Works like getDateTimeEnd for the start value. toString prints the raw field, so log output
     * and this getter can differ.
     */
    public String getDateTimeStart() {
        return AppUtils.convertDateTime(dateTimeStart);
    }

    public String getExam() {
        return exam;
    }

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public String getQuizSolutionsVideo() {
        return quizSolutionsVideo;
    }

    public String getShowExplanation() {
        return showExplanation;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalquestion() {
        return totalquestion;
    }

    public void setCheckattempt(String checkattempt) {
        this.checkattempt = checkattempt;
    }

    /**
     * Stores the text unchanged; the conversion is left to getDateTimeEnd.
     */
    public void setDateTimeEnd(String dateTimeEnd) {
        this.dateTimeEnd = dateTimeEnd;
    }

    public void setDateTimeStart(String dateTimeStart) {
        this.dateTimeStart = dateTimeStart;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public void setQuizSolutionsVideo(String quizSolutionsVideo) {
        this.quizSolutionsVideo = quizSolutionsVideo;
    }

    public void setShowExplanation(String showExplanation) {
        this.showExplanation = showExplanation;
    }

    public void setShowSolutions(String showSolutions) {
        this.showSolutions = showSolutions;
    }

    public void setShowSolutionsVideo(String showSolutionsVideo) {
        this.showSolutionsVideo = showSolutionsVideo;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalquestion(String totalquestion) {
        this.totalquestion = totalquestion;
    }

    @Override
    public String toString() {
        return "QuizTitleModel{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", exam='" + exam + '\'' +
                ", checkattempt='" + checkattempt + '\'' +
                ", totalquestion='" + totalquestion + '\'' +
                ", dateTimeStart='" + dateTimeStart + '\'' +
                ", dateTimeEnd='" + dateTimeEnd + '\'' +
                ", showSolutions='" + showSolutions + '\'' +
                ", time='" + time + '\'' +
                ", marks='" + marks + '\'' +
                ", showExplanation='" + showExplanation + '\'' +
                ", quizSolutionsVideo='" + quizSolutionsVideo + '\'' +
                ", showSolutionsVideo='" + showSolutionsVideo + '\'' +
                '}';
    }
}
