package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MatchedQuestion {
    @SerializedName("ocr_text")
    @Expose
    private String ocrText;

    @SerializedName("chapter")
    @Expose
    private String chapter;

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("question_id")
    @Expose
    private String questionId;

    public String getOcrText() {
        return ocrText;
    }

    public String getChapter() {
        return chapter;
    }

    public String getSubject() {
        return subject;
    }

    public String getQuestionId() {
        return questionId;
    }
}
