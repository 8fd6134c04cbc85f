/*
 * The answer to one instant doubt: a video URL prefix, the answer video, OCR text, chapter,
 * subject and a view id, all strings. It implements Serializable, and every field is a String, so
 * an instance can be written whole with Java serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstantDoubtsAnswerModel implements java.io.Serializable {
    /**
     * Stored apart from answer_video; nothing here joins the two into one address.
     */
    @SerializedName("video_url_prefix")
    @Expose
    private String videoUrlPrefix;

    @SerializedName("answer_video")
    @Expose
    private String answerVideo;

    @SerializedName("ocr_text")
    @Expose
    private String ocrText;

    @SerializedName("chapter")
    @Expose
    private String chapter;

    @SerializedName("subject")
    @Expose
    private String subject;

    @SerializedName("view_id")
    @Expose
    private String viewId;

    public String getVideoUrlPrefix() {
        return videoUrlPrefix;
    }

    public String getAnswerVideo() {
        return answerVideo;
    }

    public String getOcrText() {
        return ocrText;
    }

    public String getChapter() {
        return chapter;
    }

    public String getSubject() {
        return subject;
    }

    public String getViewId() {
        return viewId;
    }
}
