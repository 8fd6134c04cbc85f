package com.tornevo.core.model;

import eg.b_2;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * State of one test paper as held on the device: identity fields copied from TestTitleModel, the
 * section list, and progress (completed, current section, time remaining). Values such as time,
 * questions and marks are kept as text, not numbers.
 */
public class TestPaperModel implements Serializable {

    @b_2("id")
    private String id;

    @b_2("version")
    private String version;

    @b_2("title")
    private String title;

    @b_2("test_series_id")
    private String testSeriesId;

    @b_2("free_flag")
    private String freeFlag;

    @b_2("time")
    private String time;

    @b_2("questions")
    private String questions;

    @b_2("marks")
    private String marks;

    @b_2("exam_theme")
    private String examTheme;

    @b_2("test_sections")
    private ArrayList<TestSectionModel> testSectionModelArrayList;

    @b_2("completed")
    private boolean completed;

    @b_2("current_section_position")
    private int currentSectionPosition;

    @b_2("test_sections_overview")
    private ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList;

    @b_2("time_remaining")
    private int timeRemaining;

    /**
     * Builds a fresh, unstarted paper. version is fixed at "2.0", completed is false, the overview
     * list is empty and timeRemaining keeps its default of 0. testTitleModel.getTime() must not be
     * null, since contains() is called on it.
     */
    public TestPaperModel(TestTitleModel testTitleModel, ArrayList<TestSectionModel> testSectionModelArrayList) {
        this.id = testTitleModel.getId();
        this.version = "2.0";
        this.title = testTitleModel.getTitle();
        this.testSeriesId = testTitleModel.getTestSeriesId();
        this.freeFlag = testTitleModel.getFreeFlag();
        this.time = testTitleModel.getTime();
        this.questions = testTitleModel.getQuestions();
        this.marks = testTitleModel.getMarks();
        this.examTheme = testTitleModel.getExamTheme();
        // The caller's list is stored, not copied, so later changes to it show up here.
        this.testSectionModelArrayList = testSectionModelArrayList;
        this.completed = false;
        // Sectioned tests ("+" or "," in the time string) start at the first section
        this.currentSectionPosition = (testTitleModel.getTime().contains("+") || testTitleModel.getTime().contains(",") ? 0 : -1);
        this.sectionOverviewEntityArrayList = new ArrayList<>();

    }

    @Override
    public String toString() {
        // Builds JSON-style text by hand. Every scalar, including completed and the int fields, is
        // wrapped in quotes, and both lists are inserted through their elements' toString.
        return "{" +
                "\"id\":\"" + id + '"' +
                ", \"version\":\"" + version + '"' +
                ", \"title\":\"" + title + '"' +
                ", \"testSeriesId\":\"" + testSeriesId + '"' +
                ", \"freeFlag\":\"" + freeFlag + '"' +
                ", \"time\":\"" + time + '"' +
                ", \"questions\":\"" + questions + '"' +
                ", \"marks\":\"" + marks + '"' +
                ", \"examTheme\":\"" + examTheme + '"' +
                ", \"completed\":\"" + completed + '"' +
                ", \"timeRemaining\":\"" + timeRemaining + '"' +
                ", \"currentSectionPosition\":\"" + currentSectionPosition + '"' +
                ", \"sections\":" + testSectionModelArrayList +'"' +
                ", \"sectionOverviewEntityArrayList\":" + sectionOverviewEntityArrayList +
                '}';
    }

    /**
     * Keeps identity, completed and currentSectionPosition but none of the content. Both lists
     * start empty, timeRemaining goes back to 0, and version is set to "2.0" whatever the source
     * held.
     */
    public TestPaperModel(TestPaperModel testPaperModel) {
        this.id = testPaperModel.getId();
        this.version = "2.0";
        this.title = testPaperModel.getTitle();
        this.testSeriesId = testPaperModel.getTestSeriesId();
        this.freeFlag = testPaperModel.getFreeFlag();
        this.time = testPaperModel.getTime();
        this.questions = testPaperModel.getQuestions();
        this.marks = testPaperModel.getMarks();
        this.examTheme = testPaperModel.getExamTheme();
        this.testSectionModelArrayList = new ArrayList<>();
        this.completed = testPaperModel.isCompleted();
        this.currentSectionPosition = testPaperModel.getCurrentSectionPosition();
        this.sectionOverviewEntityArrayList = new ArrayList<>();
    }

    /**
     * Leaves every reference null, the ints at 0 and completed false; both lists stay null until
     * set.
     */
    public TestPaperModel() {}

    public int getCurrentSectionPosition() {
        return currentSectionPosition;
    }

    public String getExamTheme() {
        return examTheme;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public String getQuestions() {
        return questions;
    }

    /**
     * Returns the stored list itself, so adding to it changes this paper.
     */
    public ArrayList<SectionOverviewEntity> getSectionOverviewEntityArrayList() {
        return sectionOverviewEntityArrayList;
    }

    public ArrayList<TestSectionModel> getTestSectionModelArrayList() {
        return testSectionModelArrayList;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTime() {
        return time;
    }

    public int getTimeRemaining() {
        return timeRemaining;
    }

    public String getTitle() {
        return title;
    }

    public String getVersion() {
        return version;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    /**
     * No range check. -1 is the value the first constructor gives tests whose time has neither "+"
     * nor ",".
     */
    public void setCurrentSectionPosition(int currentSectionPosition) {
        this.currentSectionPosition = currentSectionPosition;
    }

    public void setExamTheme(String examTheme) {
        this.examTheme = examTheme;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public void setSectionOverviewEntityArrayList(ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList) {
        this.sectionOverviewEntityArrayList = sectionOverviewEntityArrayList;
    }

    public void setTestSectionModelArrayList(ArrayList<TestSectionModel> testSectionModelArrayList) {
        this.testSectionModelArrayList = testSectionModelArrayList;
    }

    public void setTestSeriesId(String testSeriesId) {
        this.testSeriesId = testSeriesId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeRemaining(int timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
