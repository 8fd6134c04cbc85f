/*
 * Receives the result of a lead insert request for the slider course screen. A failure logs the
 * error message and shows it in a toast; any response, successful or not, is only logged with its
 * status code, and its body is not read.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import logging.Logger;

public final class FitAppLeadCallback implements Callback<PaymentResponse> {

    public final FitAppSliderCourseActivity activity;

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable throwable) {

        Logger.debug("insertLead onFailure " + throwable.getMessage());

        Toast.makeText(this.activity, throwable.getMessage(), 1).show();

    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {

        Logger.debug(new StringBuilder("insertLead onResponse ").append(response.code()).toString());

    }

    public FitAppLeadCallback(FitAppSliderCourseActivity fitAppSliderCourseActivity) {

        this.activity = fitAppSliderCourseActivity;

    }

}
