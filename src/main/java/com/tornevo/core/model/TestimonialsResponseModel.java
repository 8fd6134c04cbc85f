/*
 * Wraps the testimonial entries under the JSON key data; the list stays null when that key is
 * missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class TestimonialsResponseModel {
    @SerializedName("data")
    @Expose
    private List<TestimonialsDataModel> data;

    public List<TestimonialsDataModel> getData() {
        return data;
    }
}
