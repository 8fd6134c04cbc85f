/*
 * Holds one test paper: its header fields, its ordered sections, completion state, the current
 * section position, per-section overview entries and remaining time. Gson fills the fields using
 * the snake_case JSON keys in the annotations. The main constructor builds a fresh paper from a
 * TestTitleModel and a section list. The copy constructor keeps only the header and progress
 * fields. toString renders a JSON-like string that nests each section's own toString, so output
 * for the whole paper depends on TestSectionModel.toString.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable lets a paper go through Java serialization; the section list holds
 * TestSectionModel, which is Serializable as well.
 */
public class TestPaperModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("version")
    private String version;

    @SerializedName("title")
    private String title;

    @SerializedName("test_series_id")
    private String testSeriesId;

    @SerializedName("free_flag")
    private String freeFlag;

    @SerializedName("time")
    private String time;

    @SerializedName("questions")
    private String questions;

    @SerializedName("marks")
    private String marks;

    @SerializedName("exam_theme")
    private String examTheme;

    /**
     * Sections in the order given by the caller or the "test_sections" JSON array; this object
     * holds the list itself and not a copy.
     */
    @SerializedName("test_sections")
    private ArrayList<TestSectionModel> testSectionModelArrayList;

    @SerializedName("completed")
    private boolean completed;

    /**
     * 0 for a paper whose time string splits into parts and -1 otherwise, as set by the main
     * constructor; the setter can later move it.
     */
    @SerializedName("current_section_position")
    private int currentSectionPosition;

    @SerializedName("test_sections_overview")
    private ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList;

    /**
     * Stays 0 after either non-default constructor; only the setter or deserialization gives it
     * another value.
     */
    @SerializedName("time_remaining")
    private int timeRemaining;

    /**
     * Copies header fields from the title model and keeps a reference to the caller's section
     * list, so later edits to that list show up here. version is fixed at "2.0", completed starts
     * false and the overview list starts empty.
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
        this.testSectionModelArrayList = testSectionModelArrayList;
        this.completed = false;
        // Sectioned tests ("+" or "," in the time string) start at the first section
        this.currentSectionPosition = (testTitleModel.getTime().contains("+") || testTitleModel.getTime().contains(",") ? 0 : -1);
        this.sectionOverviewEntityArrayList = new ArrayList<>();

    }

    @Override
    public String toString() {
        // Labels use camelCase names such as "sections", not the serialized keys such as
        // "test_sections". Every scalar, including the boolean and the ints, is printed inside
        // quotes. A null list prints as null.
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
                ", \"sections\":" + testSectionModelArrayList +
                ", \"sectionOverviewEntityArrayList\":" + sectionOverviewEntityArrayList +
                '}';
    }

    /**
     * Copies the header, completed and currentSectionPosition, but starts with empty section and
     * overview lists and leaves timeRemaining at 0. version is reset to "2.0" whatever the source
     * holds.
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
     * Leaves every reference null and currentSectionPosition at 0. For a paper with no split time,
     * that 0 differs from the -1 the main constructor would give.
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
     * Returns the stored list itself, so callers that add or remove entries change this paper's
     * state directly.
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

    /**
     * Replaces the list reference outright; nothing is merged with the previous list.
     */
    public void setSectionOverviewEntityArrayList(ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList) {
        this.sectionOverviewEntityArrayList = sectionOverviewEntityArrayList;
    }

    /**
     * Replaces the section list reference. A currentSectionPosition set earlier is not checked
     * against the new list's size.
     */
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
