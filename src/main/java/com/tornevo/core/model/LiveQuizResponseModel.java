/*
 * Gson target for a live quiz response: the quiz id, a status, the total question count and one
 * nested LiveQuizQuestionModel under "livequestion".
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveQuizResponseModel {
    @SerializedName("quiz_id")
    @Expose
    private String quiz_id;

    /**
     * status is a boxed Long, so it stays null when the key is missing, while total_question falls
     * back to 0.
     */
    @SerializedName("status")
    @Expose
    private Long status;

    @SerializedName("total_question")
    @Expose
    private int total_question;

    @SerializedName("livequestion")
    @Expose
    private LiveQuizQuestionModel livequestion;

    public String getQuiz_id() {
        return quiz_id;
    }

    public Long getStatus() {
        return status;
    }

    public int getTotal_question() {
        return total_question;
    }

    public LiveQuizQuestionModel getLivequestion() {
        return livequestion;
    }
}
