/*
 * Wraps one TestTitleModel under the "test_title_model" key, returned unchanged or null when the
 * key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestTitleByIdResponseModel {
    @SerializedName("test_title_model")
    @Expose
    private TestTitleModel testTitleModel;

    public TestTitleModel getTestTitleModel() {
        return testTitleModel;
    }
}
