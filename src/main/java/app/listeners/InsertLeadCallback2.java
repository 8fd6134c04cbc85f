package app.listeners;

import android.widget.Toast;

import logging.Logger;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.PaymentResponse;

/**
 * Callback for the insertLead request. A failure is logged and shown as a long toast. Any
 * response, successful or not, is only logged and changes nothing on screen.
 */
public final class InsertLeadCallback2 implements um.d_2<PaymentResponse> {
    public final CategorizedCourseActivity activity;

    public InsertLeadCallback2(CategorizedCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(um.b_2<PaymentResponse> call, Throwable t) {
        Logger.log(com.amazonaws.services.cognitoidentity.model.transform.a_2.b(t,
                android.support.v4.media.d_2.e("insertLead onFailure ")));
        Toast.makeText(activity.activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(um.b_2<PaymentResponse> call, um.y_2<PaymentResponse> response) {
        Logger.log(android.support.v4.media.d_2.e("insertLead onResponse ").append(response.a.D).toString());
    }
}
