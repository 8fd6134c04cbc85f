/*
 * Retrofit callback for an insertLead request made from the categorized course screen. A failure,
 * such as no connection or a body that can't be converted, is logged and shown in a long toast
 * with the throwable's message. Any HTTP reply, success or error code alike, is only logged with
 * its status code, and its body is ignored.
 */
package app.listeners;

import android.widget.Toast;

import logging.Logger;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.PaymentResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InsertLeadCallback2 implements Callback<PaymentResponse> {
    public final CategorizedCourseActivity activity;

    public InsertLeadCallback2(CategorizedCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable t) {
        Logger.log(utils.ToastLogUtils.appendMessage(t,
                new StringBuilder("insertLead onFailure ")));
        // The toast context is the activity's own activity field, not the activity object itself.
        Toast.makeText(activity.activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        // Retrofit calls onResponse for every HTTP reply, so a 404 or 500 ends up here too and is
        // logged as, for example, "insertLead onResponse 500".
        Logger.log(new StringBuilder("insertLead onResponse ").append(response.code()).toString());
    }
}
