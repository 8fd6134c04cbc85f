/*
 * Wraps one nested TestResultResponseModel under the "test_result_response_model" key; the getter
 * returns null when that key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestAttemptServerResponseModel {
    @SerializedName("test_result_response_model")
    @Expose
    private TestResultResponseModel testResultResponseModel;

    public TestResultResponseModel getTestResultResponseModel() {
        return testResultResponseModel;
    }
}
