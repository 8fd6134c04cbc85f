/*
 * Holds one question match read by Gson, with recognized text, chapter, subject and question id,
 * and gives it value equality over all four fields.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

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

    /**
     * Equal only to another object of exactly the same class whose four fields all match.
     * Objects.equals treats two nulls as equal, so two instances with every field null compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MatchedQuestion that = (MatchedQuestion) o;
        return Objects.equals(ocrText, that.ocrText)
                && Objects.equals(chapter, that.chapter)
                && Objects.equals(subject, that.subject)
                && Objects.equals(questionId, that.questionId);
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects share a hash code in
     * hash-based sets and maps. Changing one of the two methods without the other breaks that.
     */
    @Override
    public int hashCode() {
        return Objects.hash(ocrText, chapter, subject, questionId);
    }
}
