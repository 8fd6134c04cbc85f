/*
 * Reads testimonials cached in shared preferences and posts a new one. Response handling is passed
 * to a separate Retrofit callback object built with the listener and this view model.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.TestimonialsDataModel;
import java.util.ArrayList;
import java.util.List;

import listeners.TestimonialListener;

public final class TestimonialViewModel extends CustomViewModel {

    public TestimonialViewModel(Application application) {
        super(application);
    }

    /** The testimonials that the home screen cached; a missing key yields an empty list. */
    public List<TestimonialsDataModel> getCachedTestimonials() {
        List<TestimonialsDataModel> list = new Gson().fromJson(getSharedPreferences().getString("TESTIMONIALS", null),
                new TypeToken<List<TestimonialsDataModel>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public final void postTestimonial(String userId, int rating, String testimonial, TestimonialListener listener) {
        // When isOnline is false no request is sent and code 1001 is reported instead.
        if (isOnline()) {
            // The callback object keeps both the listener and this view model, so both stay
            // reachable until the request completes.
            getApi().postTestimonial(userId, rating, testimonial).enqueue(new TestimonialViewModel$postTestimonial$1(listener, this));
        } else {
            handleError(listener, 1001);
        }
    }
}
