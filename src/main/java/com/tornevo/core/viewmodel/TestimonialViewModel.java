package com.tornevo.core.viewmodel;

import android.app.Application;

import g3.TestimonialListener;

public final class TestimonialViewModel extends CustomViewModel {

    public TestimonialViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the rating and text. When offline, no request is made and the listener gets error
     * 1001.
     */
    public final void postTestimonial(String userId, int rating, String testimonial, TestimonialListener listener) {
        if (isOnline()) {
            getApi().postTestimonial(userId, rating, testimonial).q0(new TestimonialViewModel$postTestimonial$1(listener, this));
        } else {
            handleError(listener, 1001);
        }
    }
}
