package com.tornevo.core.viewmodel;

import androidx.appcompat.widget.c_2;

import com.tornevo.core.model.CustomResponse;

import g3.TestimonialListener;

import um.b_2;
import um.d_2;
import um.y_2;

/**
 * Callback for postTestimonial. It keeps the listener and view model so errors are reported
 * through the view model's handleError.
 */
public final class TestimonialViewModel$postTestimonial$1 implements d_2<CustomResponse> {
    public final TestimonialListener $listener;
    public final TestimonialViewModel this$0;

    public TestimonialViewModel$postTestimonial$1(TestimonialListener listener, TestimonialViewModel viewModel) {
        $listener = listener;
        this$0 = viewModel;
    }

    @Override
    public void onResponse(b_2<CustomResponse> call, y_2<CustomResponse> response) {
        if (c_2.h(call, "call", response, "response")) {
            $listener.onTestimonialPosted();
        } else {
            // This passes the reply's code through. A failed call, whatever its cause, is always
            // reported as 500 below.
            this$0.handleError($listener, response.a.D);
        }
    }

    @Override
    public void onFailure(b_2<CustomResponse> call, Throwable t) {
        this$0.handleError($listener, 500);
    }
}
