/*
 * Gson model for one test question: text, heading, directive, up to three image links, an answer,
 * and a list of TestOptionModel options. state is the only field with a setter. The options list
 * is returned as the same ArrayList the object holds, so changes made through it, such as
 * setSelected on an option, are seen by every holder of this question.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class TestQuestionModel {
    @SerializedName("question")
    @Expose
    private String question;

    /**
     * question_number and state are ints, so a missing key yields 0 rather than null.
     */
    @SerializedName("question_number")
    @Expose
    private int questionNumber;

    @SerializedName("question_type")
    @Expose
    private String questionType;

    @SerializedName("state")
    @Expose
    private int state;

    @SerializedName("question_id")
    @Expose
    private String questionId;

    /**
     * Image links are three fixed slots; a question with fewer images leaves the unused slots null
     * when their keys are absent.
     */
    @SerializedName("image_link1")
    @Expose
    private String imageLink1;

    @SerializedName("image_link2")
    @Expose
    private String imageLink2;

    @SerializedName("image_link3")
    @Expose
    private String imageLink3;

    @SerializedName("answer")
    @Expose
    private String answer;

    @SerializedName("test_option_model_array_list")
    @Expose
    private ArrayList<TestOptionModel> testOptionModelArrayList;

    @SerializedName("question_heading")
    @Expose
    private String questionHeading;

    @SerializedName("directive")
    @Expose
    private String directive;

    public String getQuestion() {
        return question;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestionType() {
        return questionType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public String getAnswer() {
        return answer;
    }

    public ArrayList<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public String getDirective() {
        return directive;
    }
}
