/*
 * Holds a section's metadata without its question lists. It is built from a TestSectionModel and
 * adds two counters, currentQuestion and totalQuestion. The constructor copies six fields from the
 * source section and sets the counters to fixed starting values, which callers then move with
 * setters. It is not Serializable, unlike TestSectionModel.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class TestSectionServerModel {

    @SerializedName("section_id")
    private String sectionId;

    @SerializedName("section_title")
    private String sectionTitle;

    @SerializedName("section_image_link")
    private String sectionImageLink;

    @SerializedName("max_question")
    private int maxQuestion;

    @SerializedName("is_optional")
    private String isOptional;

    @SerializedName("part_title")
    private String partTitle;

    /**
     * Starts at 1, not 0, so the first question counts as number 1. A section with 5 questions
     * would run this from 1 to 5.
     */
    @SerializedName("current_question")
    private int currentQuestion;

    /**
     * Starts at 0 and is not derived from the source section's question list. Callers must set it
     * with setTotalQuestion.
     */
    @SerializedName("total_question")
    private int totalQuestion;

    /**
     * Copies only scalar metadata, so later changes to the source section do not reach this
     * object. A null argument throws NullPointerException.
     */
    public TestSectionServerModel(TestSectionModel testSectionModel) {
        this.sectionId = testSectionModel.getSectionId();
        this.sectionTitle = testSectionModel.getSectionTitle();
        this.sectionImageLink = testSectionModel.getSectionImageLink();
        this.maxQuestion = testSectionModel.getMaxQuestion();
        this.isOptional = testSectionModel.getIsOptional();
        this.partTitle = testSectionModel.getPartTitle();
        this.currentQuestion = 1;
        this.totalQuestion = 0;
    }

    @Override
    public String toString() {
        // Only sectionId, sectionTitle and sectionImageLink are wrapped in single quotes.
        // isOptional and partTitle are printed bare, even though they are Strings.
        return "TestSectionServerModel{" +
                "sectionId='" + sectionId + '\'' +
                ", sectionTitle='" + sectionTitle + '\'' +
                ", sectionImageLink='" + sectionImageLink + '\'' +
                ", currentQuestion=" + currentQuestion +
                ", maxQuestion=" + maxQuestion +
                ", totalQuestion=" + totalQuestion +
                ", isOptional=" + isOptional +
                ", partTitle=" + partTitle + '}';
    }

    public int getCurrentQuestion() {
        return currentQuestion;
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

    public int getTotalQuestion() {
        return totalQuestion;
    }

    public void setCurrentQuestion(int currentQuestion) {
        this.currentQuestion = currentQuestion;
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

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionImageLink(String sectionImageLink) {
        this.sectionImageLink = sectionImageLink;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void setTotalQuestion(int totalQuestion) {
        this.totalQuestion = totalQuestion;
    }
}
