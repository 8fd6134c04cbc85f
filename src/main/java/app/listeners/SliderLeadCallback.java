package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.PaymentResponse;

import um.b_2;
import um.d_2;
import um.y_2;

public final class SliderLeadCallback implements d_2<PaymentResponse> {

    public final SliderCourseActivity activity;

    public SliderLeadCallback(SliderCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(b_2<PaymentResponse> call, y_2<PaymentResponse> response) {
        // Success is only logged, and nothing is shown to the user.
        ym.a_2.b("insertLead onResponse %s", response.a.D);
    }

    @Override
    public final void onFailure(b_2<PaymentResponse> call, Throwable t) {
        // Failure is both logged and shown as a long toast with the same message.
        ym.a_2.b("insertLead onFailure %s", t.getMessage());
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
