/*
 * Retrofit callback for the insert-lead request from the slider course screen. Any HTTP response
 * is only logged with its status code. A failure is logged and its message is also shown in a long
 * toast.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;
public final class SliderLeadCallback implements Callback<PaymentResponse> {

    public final SliderCourseActivity activity;

    public SliderLeadCallback(SliderCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        // Error status codes also arrive here and are only logged, so the user sees nothing for
        // them.
        Timber.d("insertLead onResponse %s", response.code());
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable t) {
        Timber.d("insertLead onFailure %s", t.getMessage());
        // The toast uses the same throwable message that was logged just before.
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
