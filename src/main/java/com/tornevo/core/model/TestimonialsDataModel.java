/*
 * Carries one testimonial entry (image, name, text and rating) read from JSON by Gson, and
 * implements Serializable, so every field must stay serializable.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class TestimonialsDataModel implements Serializable {
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("testimonial")
    @Expose
    private String testimonial;

    /**
     * The rating arrives as a string, so any numeric use must parse it first.
     */
    @SerializedName("rating")
    @Expose
    private String rating;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTestimonial() {
        return testimonial;
    }

    public String getRating() {
        return rating;
    }
}
