/*
 * Describes one test section: its identity, display fields, two question lists under the
 * "questions" and "translation" keys, a completion flag, a maximum question count and
 * optional-part details. Question lists are stored and returned by reference, so whoever holds
 * them shares state with the section. toString builds a JSON-like string that
 * TestPaperModel.toString embeds for each section.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TestSectionModel implements Serializable {

    @SerializedName("section_id")
    private String sectionId;

    @SerializedName("section_title")
    private String sectionTitle;

    @SerializedName("section_image_link")
    private String sectionImageLink;

    /**
     * Questions under the "questions" key, stored as the list object passed in or read by Gson.
     */
    @SerializedName("questions")
    private ArrayList<TestQuestionModel> testQuestionModelArrayList;

    /**
     * A second question list under the "translation" key. Nothing in this class ties its length or
     * order to the main list.
     */
    @SerializedName("translation")
    private ArrayList<TestQuestionModel> translationQuestionModelArrayList;

    @SerializedName("section_completed")
    private boolean sectionCompleted;

    /**
     * An int here, while isOptional below is a String. A missing "max_question" key leaves 0 after
     * Gson deserialization.
     */
    @SerializedName("max_question")
    private int maxQuestion;

    @SerializedName("is_optional")
    private String isOptional;

    @SerializedName("part_title")
    private String partTitle;

    /**
     * Keeps references to both lists as passed, so later edits by the caller show up here.
     * sectionCompleted always starts false.
     */
    public TestSectionModel(String sectionId, String sectionTitle, String sectionImageLink, String isOptional, String partTitle, int maxQuestion, ArrayList<TestQuestionModel> testQuestionModelArrayList, ArrayList<TestQuestionModel> translationQuestionModelArrayList) {
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
        this.sectionImageLink = sectionImageLink;
        this.testQuestionModelArrayList = testQuestionModelArrayList;
        this.translationQuestionModelArrayList = translationQuestionModelArrayList;
        this.sectionCompleted = false;
        this.maxQuestion = maxQuestion;
        this.isOptional = isOptional;
        this.partTitle = partTitle;
    }

    @Override
    public String toString() {
        // Scalars are printed in quotes, including maxQuestion and the boolean. The two lists
        // print through ArrayList.toString, and each element uses TestQuestionModel.toString.
        return "{" +
                "\"sectionId\":\"" + sectionId + '"' +
                ", \"sectionTitle\":\"" + sectionTitle + '"' +
                ", \"sectionImageLink\":\"" + sectionImageLink + '"' +
                ", \"isOptional\":\"" + isOptional + '"' +
                ", \"partTitle\":\"" + partTitle + '"' +
                ", \"maxQuestion\":\"" + maxQuestion + '"' +
                ", \"sectionCompleted\":\"" + sectionCompleted + '"' +
                ", \"questions\":" + testQuestionModelArrayList +
                ", \"translation\":" + translationQuestionModelArrayList +
                '}';
    }

    public String getIsOptional() {
        return isOptional;
    }

    public int getMaxQuestion() {
        return maxQuestion;
    }

    public String getPartTitle() {
        return partTitle;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionImageLink() {
        return sectionImageLink;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    /**
     * Returns the live list; adding or removing questions through it changes this section.
     */
    public ArrayList<TestQuestionModel> getTestQuestionModelArrayList() {
        return testQuestionModelArrayList;
    }

    public ArrayList<TestQuestionModel> getTranslationQuestionModelArrayList() {
        return translationQuestionModelArrayList;
    }

    public boolean isSectionCompleted() {
        return sectionCompleted;
    }

    public void setIsOptional(String isOptional) {
        this.isOptional = isOptional;
    }

    public void setMaxQuestion(int maxQuestion) {
        this.maxQuestion = maxQuestion;
    }

    public void setPartTitle(String partTitle) {
        this.partTitle = partTitle;
    }

    /**
     * After construction this setter is the only way in this class to flag a section as complete.
     */
    public void setSectionCompleted(boolean sectionCompleted) {
        this.sectionCompleted = sectionCompleted;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionImageLink(String sectionImageLink) {
        this.sectionImageLink = sectionImageLink;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setTestQuestionModelArrayList(ArrayList<TestQuestionModel> testQuestionModelArrayList) {
        this.testQuestionModelArrayList = testQuestionModelArrayList;
    }

    public void setTranslationQuestionModelArrayList(ArrayList<TestQuestionModel> translationQuestionModelArrayList) {
        this.translationQuestionModelArrayList = translationQuestionModelArrayList;
    }
}
