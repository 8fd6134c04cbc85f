/*
 * Carries one question together with its solution, answer, classification, marking values and up
 * to ten text options with ten matching option images. Gson fills it through the snake_case keys
 * in the annotations, and every value, including marks and counts, is kept as a String. The no-arg
 * constructor starts every field as an empty string. As a result, a key missing from the JSON
 * leaves "" rather than null, and callers can test for an absent value with isEmpty.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a String, so an instance can go through Java
 * serialization without further types.
 */
public class TestQuestionSolutionModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("question")
    private String question;

    /**
     * Solution content: heading and text here, plus a video field and two image fields below. Each
     * is an independent String and can be empty on its own.
     */
    @SerializedName("solution_heading")
    private String solutionHeading;

    @SerializedName("solution_text")
    private String solutionText;

    @SerializedName("solution_video")
    private String solutionVideo;

    /**
     * These two fields keep their snake_case names, so their accessors are getSolution_image_1/2
     * and setSolution_image_1/2 rather than camelCase.
     */
    @SerializedName("solution_image_1")
    private String solution_image_1;

    @SerializedName("solution_image_2")
    private String solution_image_2;

    /**
     * A plain String with no link to the option fields in this class. Comparing it against an
     * option or an option number is left to the caller.
     */
    @SerializedName("answer")
    private String answer;

    @SerializedName("question_type")
    private String questionType;

    /**
     * Three image slots for the question itself, separate from the solution images and the option
     * images.
     */
    @SerializedName("image_link_1")
    private String imageLink1;

    @SerializedName("image_link_2")
    private String imageLink2;

    @SerializedName("image_link_3")
    private String imageLink3;

    /**
     * Classification fields: difficulty, topic, exam, subject and concept, all free-form Strings
     * with no validation here.
     */
    @SerializedName("difficulty_level")
    private String difficultyLevel;

    @SerializedName("topic")
    private String topic;

    @SerializedName("exam")
    private String exam;

    @SerializedName("subject")
    private String subject;

    @SerializedName("concept")
    private String concept;

    /**
     * Kept as a String, like the mark fields below, even though it reads from a count key. A
     * caller that needs a number must parse it, and the default "" makes Integer.parseInt throw
     * NumberFormatException.
     */
    @SerializedName("report_count")
    private String reportCount;

    /**
     * Positive and negative marks are Strings, not numbers. For example, "4" and "1" must be
     * parsed before they are summed, and an unset value of "" fails to parse.
     */
    @SerializedName("positive_marks")
    private String positiveMarks;

    @SerializedName("negative_marks")
    private String negativeMarks;

    /**
     * Question heading and directive are separate from the question text. Each defaults to "" when
     * the JSON omits it.
     */
    @SerializedName("question_heading")
    private String questionHeading;

    @SerializedName("directive")
    private String directive;

    /**
     * Options live in ten fixed slots, not a list. A question with four options still has option5
     * to option10 set to "" after construction, so code that counts options must check each slot
     * for emptiness.
     */
    @SerializedName("option_1")
    private String option1;

    @SerializedName("option_2")
    private String option2;

    @SerializedName("option_3")
    private String option3;

    @SerializedName("option_4")
    private String option4;

    @SerializedName("option_5")
    private String option5;

    @SerializedName("option_6")
    private String option6;

    @SerializedName("option_7")
    private String option7;

    @SerializedName("option_8")
    private String option8;

    @SerializedName("option_9")
    private String option9;

    @SerializedName("option_10")
    private String option10;

    /**
     * Option image N sits beside option N by number. For example, optionImage3 goes with option3,
     * and either can be filled while the other stays "".
     */
    @SerializedName("option_image_1")
    private String optionImage1;

    @SerializedName("option_image_2")
    private String optionImage2;

    @SerializedName("option_image_3")
    private String optionImage3;

    @SerializedName("option_image_4")
    private String optionImage4;

    @SerializedName("option_image_5")
    private String optionImage5;

    @SerializedName("option_image_6")
    private String optionImage6;

    @SerializedName("option_image_7")
    private String optionImage7;

    @SerializedName("option_image_8")
    private String optionImage8;

    @SerializedName("option_image_9")
    private String optionImage9;

    @SerializedName("option_image_10")
    private String optionImage10;

    /**
     * Sets all forty-two fields to "" so no getter returns null on a fresh instance. Gson uses
     * this no-arg constructor and then overwrites only the keys present in the JSON, so omitted
     * keys keep "". An explicit JSON null still writes null into the field.
     */
    public TestQuestionSolutionModel() {

        this.id = "";
        this.question = "";
        this.solutionHeading = "";
        this.solutionText = "";
        this.solutionVideo = "";
        this.solution_image_1 = "";
        this.solution_image_2 = "";
        this.answer = "";
        this.questionType = "";
        this.imageLink1 = "";
        this.imageLink2 = "";
        this.imageLink3 = "";
        this.difficultyLevel = "";
        this.topic = "";
        this.exam = "";
        this.subject = "";
        this.concept = "";
        this.reportCount = "";
        this.positiveMarks = "";
        this.negativeMarks = "";
        this.questionHeading = "";
        this.directive = "";
        this.option1 = "";
        this.option2 = "";
        this.option3 = "";
        this.option4 = "";
        this.option5 = "";
        this.option6 = "";
        this.option7 = "";
        this.option8 = "";
        this.option9 = "";
        this.option10 = "";
        this.optionImage1 = "";
        this.optionImage2 = "";
        this.optionImage3 = "";
        this.optionImage4 = "";
        this.optionImage5 = "";
        this.optionImage6 = "";
        this.optionImage7 = "";
        this.optionImage8 = "";
        this.optionImage9 = "";
        this.optionImage10 = "";
    }

    /**
     * The getters are in alphabetical order, so getOption10 comes before getOption2. Each returns
     * the stored String with no parsing or defaulting.
     */
    public String getAnswer() {
        return answer;
    }

    public String getConcept() {
        return concept;
    }

    public String getDifficultyLevel() {
        return difficultyLevel;
    }

    public String getDirective() {
        return directive;
    }

    public String getExam() {
        return exam;
    }

    public String getId() {
        return id;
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

    public String getNegativeMarks() {
        return negativeMarks;
    }

    /**
     * Each option is reached only through its own numbered getter, so a loop over options must
     * call the ten getters one by one.
     */
    public String getOption1() {
        return option1;
    }

    public String getOption10() {
        return option10;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getOption5() {
        return option5;
    }

    public String getOption6() {
        return option6;
    }

    public String getOption7() {
        return option7;
    }

    public String getOption8() {
        return option8;
    }

    public String getOption9() {
        return option9;
    }

    /**
     * The option image getters follow the same alphabetical order, with getOptionImage10 after
     * getOptionImage1.
     */
    public String getOptionImage1() {
        return optionImage1;
    }

    public String getOptionImage10() {
        return optionImage10;
    }

    public String getOptionImage2() {
        return optionImage2;
    }

    public String getOptionImage3() {
        return optionImage3;
    }

    public String getOptionImage4() {
        return optionImage4;
    }

    public String getOptionImage5() {
        return optionImage5;
    }

    public String getOptionImage6() {
        return optionImage6;
    }

    public String getOptionImage7() {
        return optionImage7;
    }

    public String getOptionImage8() {
        return optionImage8;
    }

    public String getOptionImage9() {
        return optionImage9;
    }

    /**
     * Returns the raw String. Arithmetic on marks needs parsing, and the default "" has to be
     * handled first.
     */
    public String getPositiveMarks() {
        return positiveMarks;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getReportCount() {
        return reportCount;
    }

    public String getSolutionHeading() {
        return solutionHeading;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }

    /**
     * Named after the snake_case field; there is no camelCase alias.
     */
    public String getSolution_image_1() {
        return solution_image_1;
    }

    public String getSolution_image_2() {
        return solution_image_2;
    }

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }

    /**
     * The setters store the argument as given. Passing null replaces the empty-string default with
     * null.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public void setDifficultyLevel(String difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public void setDirective(String directive) {
        this.directive = directive;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageLink1(String imageLink1) {
        this.imageLink1 = imageLink1;
    }

    public void setImageLink2(String imageLink2) {
        this.imageLink2 = imageLink2;
    }

    public void setImageLink3(String imageLink3) {
        this.imageLink3 = imageLink3;
    }

    public void setNegativeMarks(String negativeMarks) {
        this.negativeMarks = negativeMarks;
    }

    /**
     * The option setters are independent of one another. Setting option5 does not fill or clear
     * option1 to option4.
     */
    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption10(String option10) {
        this.option10 = option10;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public void setOption5(String option5) {
        this.option5 = option5;
    }

    public void setOption6(String option6) {
        this.option6 = option6;
    }

    public void setOption7(String option7) {
        this.option7 = option7;
    }

    public void setOption8(String option8) {
        this.option8 = option8;
    }

    public void setOption9(String option9) {
        this.option9 = option9;
    }

    public void setOptionImage1(String optionImage1) {
        this.optionImage1 = optionImage1;
    }

    public void setOptionImage10(String optionImage10) {
        this.optionImage10 = optionImage10;
    }

    public void setOptionImage2(String optionImage2) {
        this.optionImage2 = optionImage2;
    }

    public void setOptionImage3(String optionImage3) {
        this.optionImage3 = optionImage3;
    }

    public void setOptionImage4(String optionImage4) {
        this.optionImage4 = optionImage4;
    }

    public void setOptionImage5(String optionImage5) {
        this.optionImage5 = optionImage5;
    }

    public void setOptionImage6(String optionImage6) {
        this.optionImage6 = optionImage6;
    }

    public void setOptionImage7(String optionImage7) {
        this.optionImage7 = optionImage7;
    }

    public void setOptionImage8(String optionImage8) {
        this.optionImage8 = optionImage8;
    }

    public void setOptionImage9(String optionImage9) {
        this.optionImage9 = optionImage9;
    }

    public void setPositiveMarks(String positiveMarks) {
        this.positiveMarks = positiveMarks;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionHeading(String questionHeading) {
        this.questionHeading = questionHeading;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setReportCount(String reportCount) {
        this.reportCount = reportCount;
    }

    public void setSolutionHeading(String solutionHeading) {
        this.solutionHeading = solutionHeading;
    }

    public void setSolutionText(String solutionText) {
        this.solutionText = solutionText;
    }

    public void setSolutionVideo(String solutionVideo) {
        this.solutionVideo = solutionVideo;
    }

    public void setSolution_image_1(String solution_image_1) {
        this.solution_image_1 = solution_image_1;
    }

    public void setSolution_image_2(String solution_image_2) {
        this.solution_image_2 = solution_image_2;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
