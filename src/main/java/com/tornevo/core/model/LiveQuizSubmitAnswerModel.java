/*
 * Payload describing the user who submits a live quiz answer, plus a timestamp. Values go in
 * through the all-arguments constructor and are read only by serialization, since the class has no
 * getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveQuizSubmitAnswerModel {
    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    /**
     * The no-argument constructor leaves every String field null and timestamp at 0.
     */
    public LiveQuizSubmitAnswerModel() {
    }

    public LiveQuizSubmitAnswerModel(String userId, String userName, String name, String email, String mobile, long timestamp) {
        this.userId = userId;
        this.userName = userName;
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.timestamp = timestamp;
    }
}
