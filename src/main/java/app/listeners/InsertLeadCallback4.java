/*
 * Retrofit callback for an insertLead request from ExampurStyleCourseActivity. A transport failure
 * is logged with an "insertLead onFailure " prefix and its message is shown as a toast on the
 * activity's currentActivity. Any HTTP response, successful or not, only logs its status code,
 * e.g. "insertLead onResponse 500".
 */
package app.listeners;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import logging.Logger;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.PaymentResponse;

public final class InsertLeadCallback4 implements Callback<PaymentResponse> {
    public final ExampurStyleCourseActivity activity;

    public InsertLeadCallback4(ExampurStyleCourseActivity exampurStyleCourseActivity) {
        this.activity = exampurStyleCourseActivity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable throwable) {
        logFailure(call, throwable);
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        logResponse(call, response);
    }

    public void logFailure(Call call, Throwable throwable) {
        Logger.debug(utils.ToastLogUtils.appendMessage(throwable,
                new StringBuilder("insertLead onFailure ")));
        Toast.makeText(this.activity.currentActivity, throwable.getMessage(), 1).show();
    }

    public void logResponse(Call call, Response response) {
        // The response body is never read; only the numeric status code reaches the log.
        Logger.debug(new StringBuilder("insertLead onResponse ").append(response.code()).toString());
    }
}
