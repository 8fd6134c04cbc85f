package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.PaymentResponse;

/**
 * The outcome of the insertLead call is only logged on success. On failure it is also shown to the
 * user.
 */
public final class InsertLeadCallback3 implements um.d_2<PaymentResponse>
{
    public final OfflineCenterCoursesActivity activity;

    @Override
    public final void onFailure(um.b_2<PaymentResponse> call, Throwable error) {
            ym.a_2.b(com.amazonaws.services.cognitoidentity.model.transform.a_2.b(error, android.support.v4.media.d_2.e("insertLead onFailure ")));
            // A duration of 1 is Toast.LENGTH_LONG. The text is the throwable's own message.
            Toast.makeText(activity.activityRef, error.getMessage(), 1).show();
    }

    @Override
    public final void onResponse(um.b_2<PaymentResponse> call, um.y_2<PaymentResponse> response) {
            StringBuilder message = android.support.v4.media.d_2.e("insertLead onResponse ");
            message.append(response.a.D);
            ym.a_2.b(message.toString());
    }

    public InsertLeadCallback3(OfflineCenterCoursesActivity activity)
    {
        this.activity = activity;
    }
}
