/*
 * Request body naming a test and a user, both set once by the constructor. With no getters, the
 * fields are read only through serialization.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReattemptTestModel {
    @SerializedName("test_id")
    @Expose
    private String testId;

    @SerializedName("user_id")
    @Expose
    private String userId;

    public ReattemptTestModel(String testId, String userId) {
        this.testId = testId;
        this.userId = userId;
    }
}
