/*
 * Retrofit callback for a testimonial post. A response that passes ResponseChecks.isSuccessful
 * tells the listener the testimonial was posted. Any other response reports its HTTP code through
 * the view model's handleError, and a transport failure reports 500.
 */
package com.tornevo.core.viewmodel;

import network.ResponseChecks;

import com.tornevo.core.model.CustomResponse;

import listeners.TestimonialListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TestimonialViewModel$postTestimonial$1 implements Callback<CustomResponse> {
    public final TestimonialListener $listener;
    /**
     * Holds the creating view model so the callback can reach its handleError.
     */
    public final TestimonialViewModel this$0;

    public TestimonialViewModel$postTestimonial$1(TestimonialListener listener, TestimonialViewModel viewModel) {
        $listener = listener;
        this$0 = viewModel;
    }

    @Override
    public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
        if (ResponseChecks.isSuccessful(call, "call", response, "response")) {
            $listener.onTestimonialPosted();
        } else {
            this$0.handleError($listener, response.code());
        }
    }

    @Override
    public void onFailure(Call<CustomResponse> call, Throwable t) {
        this$0.handleError($listener, 500);
    }
}
