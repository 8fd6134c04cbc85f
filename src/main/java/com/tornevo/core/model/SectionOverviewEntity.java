/*
 * Carries result figures for one section. It holds identifiers, a score kept as text, counts of
 * correct, incorrect and unattempted answers with their total, and time figures for each of those
 * groups plus an overall one. The fields are public and also exposed through getters and setters,
 * so they can be changed either way. It has no JSON annotations and implements Serializable, with
 * only String and int fields.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class SectionOverviewEntity implements Serializable {

    /**
     * Strings start empty and ints start at zero, so a fresh instance holds no null here until a
     * caller assigns null, directly or through a setter.
     */
    public String sectionId = "";
    public String sectionName = "";
    public String score = "";
    public int correct = 0;
    public int incorrect = 0;
    public int unattempted = 0;
    /**
     * Nothing in this class ties total to correct + incorrect + unattempted, so whoever fills it
     * must keep them consistent. For 6 correct, 3 incorrect and 1 unattempted, total must be set
     * to 10 by hand.
     */
    public int total = 0;
    public int correctAnswerTimeConsumed = 0;
    public int wrongAnswerTimeConsumed = 0;
    public int unAttemptedAnswerTimeConsumed = 0;
    /**
     * Likewise, totalTimeConsumed is an independent field and is not computed from the three
     * per-group time fields.
     */
    public int totalTimeConsumed = 0;

    public int getCorrect() {
        return correct;
    }

    public int getCorrectAnswerTimeConsumed() {
        return correctAnswerTimeConsumed;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public String getScore() {
        return score;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalTimeConsumed() {
        return totalTimeConsumed;
    }

    public int getUnAttemptedAnswerTimeConsumed() {
        return unAttemptedAnswerTimeConsumed;
    }

    public int getUnattempted() {
        return unattempted;
    }

    public int getWrongAnswerTimeConsumed() {
        return wrongAnswerTimeConsumed;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setCorrectAnswerTimeConsumed(int correctAnswerTimeConsumed) {
        this.correctAnswerTimeConsumed = correctAnswerTimeConsumed;
    }

    public void setIncorrect(int incorrect) {
        this.incorrect = incorrect;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalTimeConsumed(int totalTimeConsumed) {
        this.totalTimeConsumed = totalTimeConsumed;
    }

    public void setUnAttemptedAnswerTimeConsumed(int unAttemptedAnswerTimeConsumed) {
        this.unAttemptedAnswerTimeConsumed = unAttemptedAnswerTimeConsumed;
    }

    public void setUnattempted(int unattempted) {
        this.unattempted = unattempted;
    }

    public void setWrongAnswerTimeConsumed(int wrongAnswerTimeConsumed) {
        this.wrongAnswerTimeConsumed = wrongAnswerTimeConsumed;
    }

    @Override
    public String toString() {
        return "SectionOverviewEntity{" +
                "sectionName='" + sectionName + '\'' +
                ", sectionId='" + sectionId + '\'' +
                ", score=" + score + '\'' +
                ", correct=" + correct +
                ", incorrect=" + incorrect +
                ", unattempted=" + unattempted +
                ", total=" + total +
                ", correctAnswerTimeConsumed=" + correctAnswerTimeConsumed +
                ", wrongAnswerTimeConsumed=" + wrongAnswerTimeConsumed +
                ", unAttemptedAnswerTimeConsumed=" + unAttemptedAnswerTimeConsumed +
                ", totalTimeConsumed=" + totalTimeConsumed +
                '}';
    }
}
