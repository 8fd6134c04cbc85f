/*
 * Handles the result of the insert-lead request made for OfflineCenterCoursesActivity. A failure
 * is logged and its message shown in a long toast. A response is only logged together with its
 * HTTP code; the body is never read.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.PaymentResponse;
import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InsertLeadCallback3 implements Callback<PaymentResponse>
{
    public final OfflineCenterCoursesActivity activity;

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable error) {
            Timber.d(utils.ToastLogUtils.appendMessage(error, new StringBuilder("insertLead onFailure ")));
            // The toast uses activity.activityRef as its context and duration 1, the long
            // duration.
            Toast.makeText(activity.activityRef, error.getMessage(), 1).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
            StringBuilder message = new StringBuilder("insertLead onResponse ");
            // Any status is logged the same way, for example "insertLead onResponse 500".
            message.append(response.code());
            Timber.d(message.toString());
    }

    public InsertLeadCallback3(OfflineCenterCoursesActivity activity)
    {
        this.activity = activity;
    }
}
