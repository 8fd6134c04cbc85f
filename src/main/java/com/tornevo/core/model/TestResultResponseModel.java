/*
 * Wraps a single TestAttemptModel read from the "test_attempt" JSON key; toString delegates to
 * that attempt's own toString.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

public class TestResultResponseModel {

    @SerializedName("test_attempt")
    private TestAttemptModel testAttempt;

    public TestResultResponseModel() {
    }

    @Override
    public String toString() {
        return "TestResultResponseModel{" +
                "testAttempt=" + testAttempt +
                '}';
    }

    public TestAttemptModel getTestAttempt() {
        return testAttempt;
    }

    public void setTestAttempt(TestAttemptModel testAttempt) {
        this.testAttempt = testAttempt;
    }
}
