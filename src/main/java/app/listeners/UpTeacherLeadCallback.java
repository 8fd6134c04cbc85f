/*
 * Receives the result of a lead insert request for the teacher details screen. A failure logs the
 * error and shows its message in a toast using the screen's context; any response, successful or
 * not, is only logged with its status code, and its body is unused.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import logging.Logger;

public final class UpTeacherLeadCallback implements Callback<PaymentResponse> {

    public final UpTeacherDetailsActivity activity;

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable throwable) {

        Logger.debug("insertLead onFailure " + throwable.getMessage());

        Toast.makeText(this.activity.activityContext, throwable.getMessage(), 1).show();

    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {

        Logger.debug(new StringBuilder("insertLead onResponse ").append(response.code()).toString());

    }

    public UpTeacherLeadCallback(UpTeacherDetailsActivity upTeacherDetailsActivity) {

        this.activity = upTeacherDetailsActivity;

    }

}
