/*
 * Gson request body carrying an id, an answer, a remaining time and marks. timeRemaining is sent
 * as text in whatever format the caller supplies, and marks is a double, so Gson writes 2 marks as
 * 2.0.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class UpdateTestAttemptRequestModel {

    @SerializedName("id")
    private String id;

    @SerializedName("answer")
    private String answer;

    /**
     * The Java name timeRemaining is written under the JSON key time_remaining through the
     * SerializedName annotation.
     */
    @SerializedName("time_remaining")
    private String timeRemaining;

    @SerializedName("marks")
    private double marks;

    /**
     * Sets all four fields at once; any of them can also be replaced later through the setters
     * below.
     */
    public UpdateTestAttemptRequestModel(String id, String answer, String timeRemaining, double marks) {
        this.id = id;
        this.answer = answer;
        this.timeRemaining = timeRemaining;
        this.marks = marks;
    }

    @Override
    public String toString() {
        return "UpdateTestAttemptRequestModel{" +
                "id='" + id + '\'' +
                ", answer='" + answer + '\'' +
                ", timeRemaining='" + timeRemaining + '\'' +
                ", marks=" + marks +
                '}';
    }

    public String getAnswer() {
        return this.answer;
    }

    public String getId() {
        return this.id;
    }

    public double getMarks() {
        return this.marks;
    }

    public String getTimeRemaining() {
        return this.timeRemaining;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarks(double marks) {
        this.marks = marks;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }
}
