/*
 * Gson target for one live quiz question: an id, an answer string, a numeric question field, up to
 * five option texts each paired with an option image, and a question image. Gson fills the fields
 * from the snake_case keys, and getters read them back. There are no setters or constructors, so a
 * key absent from the JSON leaves its field null, or 0 for question.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveQuizQuestionModel {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("answer")
    @Expose
    private String answer;

    /**
     * question is an int, unlike the other fields, so Gson fails on a non-numeric JSON value here
     * instead of storing it.
     */
    @SerializedName("question")
    @Expose
    private int question;

    /**
     * Options come in numbered text and image pairs from 1 to 5. Code that shows options must read
     * both getters for each number, and either of them may be null.
     */
    @SerializedName("option_1")
    @Expose
    private String option_1;

    @SerializedName("option_image_1")
    @Expose
    private String option_image_1;

    @SerializedName("option_2")
    @Expose
    private String option_2;

    @SerializedName("option_image_2")
    @Expose
    private String option_image_2;

    @SerializedName("option_3")
    @Expose
    private String option_3;

    @SerializedName("option_image_3")
    @Expose
    private String option_image_3;

    @SerializedName("option_4")
    @Expose
    private String option_4;

    @SerializedName("option_image_4")
    @Expose
    private String option_image_4;

    @SerializedName("option_5")
    @Expose
    private String option_5;

    @SerializedName("option_image_5")
    @Expose
    private String option_image_5;

    @SerializedName("question_image")
    @Expose
    private String question_image;

    public String getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }

    public int getQuestion() {
        return question;
    }

    public String getOption_1() {
        return option_1;
    }

    public String getOption_image_1() {
        return option_image_1;
    }

    public String getOption_2() {
        return option_2;
    }

    public String getOption_image_2() {
        return option_image_2;
    }

    public String getOption_3() {
        return option_3;
    }

    public String getOption_image_3() {
        return option_image_3;
    }

    public String getOption_4() {
        return option_4;
    }

    public String getOption_image_4() {
        return option_image_4;
    }

    public String getOption_5() {
        return option_5;
    }

    public String getOption_image_5() {
        return option_image_5;
    }

    public String getQuestion_image() {
        return question_image;
    }
}
