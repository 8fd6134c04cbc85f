package com.tornevo.core.model;

import eg.b_2;

/**
 * Holds one TestAttemptModel; testAttempt is null until set, and toString then prints null.
 */
public class TestResultResponseModel {

    @b_2("test_attempt")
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
