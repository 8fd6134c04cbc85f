package com.tornevo.core.model;

import eg.b_2;

import utils.AppUtils;

import java.io.Serializable;

/**
 * Serializable, so instances can be written out whole. A new field must itself be serializable.
 */
public class QuizTitleModel implements Serializable {

    @b_2("marks")
    private String marks;

    @b_2("show_solutions")
    private String showSolutions;

    /**
     * Holds the raw value. Only the getters below pass it through AppUtils.convertDateTime.
     */
    @b_2("datetimestart")
    private String dateTimeStart;

    @b_2("show_explanation")
    private String showExplanation;

    @b_2("exam")
    private String exam;

    @b_2("checkattempt")
    private String checkattempt;

    @b_2("time")
    private String time;

    @b_2("show_solutions_video")
    private String showSolutionsVideo;

    @b_2("id")
    private String id;

    @b_2("totalquestion")
    private String totalquestion;

    @b_2("title")
    private String title;

    @b_2("datetimeend")
    private String dateTimeEnd;

    @b_2("quiz_solutions_video")
    private String quizSolutionsVideo;

    public String getCheckattempt() {
        return checkattempt;
    }

    /**
     * Returns the converted form, not the stored one, and converts again on every call. Passing
     * this result back to setDateTimeEnd stores the converted text in place of the raw value.
     */
    public String getDateTimeEnd() {
        return AppUtils.convertDateTime(dateTimeEnd);
    }

    /**
     * Same as getDateTimeEnd: the raw start value goes through AppUtils.convertDateTime on each
     * call.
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
     * Stores its argument unchanged; the conversion happens only on read.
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
        // Prints the raw date fields, so the output can differ from what the date getters return.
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
