/*
 * Holds one quiz question as parsed: its text and image, up to five options each with a text and
 * an image slot, the answer, the selected option, a solution in video, text, heading and image
 * form, and a score. The same type fills both the question list response and the solution's
 * question list, so a key added here is read in both places. Every field is a String with no
 * conversion, and missing keys come back as null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizQuestionsModel {
    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("question_image")
    @Expose
    private String questionImage;

    /**
     * answer and selectedOption stay the raw strings from JSON. Nothing here compares them, so any
     * check of a choice against the answer happens in the caller.
     */
    @SerializedName("answer")
    @Expose
    private String answer;

    /**
     * Options are numbered 1 to 5, and each text pairs with the option_image of the same number.
     * Absent options stay null, so a question with four choices leaves option5 and optionImage5
     * null.
     */
    @SerializedName("option1")
    @Expose
    private String option1;

    @SerializedName("option_image1")
    @Expose
    private String optionImage1;

    @SerializedName("option2")
    @Expose
    private String option2;

    @SerializedName("option_image2")
    @Expose
    private String optionImage2;

    @SerializedName("option3")
    @Expose
    private String option3;

    @SerializedName("option_image3")
    @Expose
    private String optionImage3;

    @SerializedName("option4")
    @Expose
    private String option4;

    @SerializedName("option_image4")
    @Expose
    private String optionImage4;

    @SerializedName("option5")
    @Expose
    private String option5;

    @SerializedName("option_image5")
    @Expose
    private String optionImage5;

    @SerializedName("solution_video")
    @Expose
    private String solutionVideo;

    @SerializedName("solution_text")
    @Expose
    private String solutionText;

    @SerializedName("solution_heading")
    @Expose
    private String solutionHeading;

    @SerializedName("solution_image")
    @Expose
    private String solutionImage;

    @SerializedName("selected_option")
    @Expose
    private String selectedOption;

    /**
     * correct_score is read into a String even when the JSON sends a number, so arithmetic on it
     * needs parsing first.
     */
    @SerializedName("correct_score")
    @Expose
    private String correctScore;

    public String getQuestion() {
        return question;
    }

    public String getId() {
        return id;
    }

    public String getQuestionImage() {
        return questionImage;
    }

    public String getAnswer() {
        return answer;
    }

    public String getOption1() {
        return option1;
    }

    public String getOptionImage1() {
        return optionImage1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOptionImage2() {
        return optionImage2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOptionImage3() {
        return optionImage3;
    }

    public String getOption4() {
        return option4;
    }

    public String getOptionImage4() {
        return optionImage4;
    }

    public String getOption5() {
        return option5;
    }

    public String getOptionImage5() {
        return optionImage5;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionHeading() {
        return solutionHeading;
    }

    public String getSolutionImage() {
        return solutionImage;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public String getCorrectScore() {
        return correctScore;
    }
}
