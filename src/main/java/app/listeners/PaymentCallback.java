package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.model.PaymentResponse;

/**
 * Network callback for a payment request. A success response is ignored.
 */
public final class PaymentCallback implements um.d_2<PaymentResponse> {

    public final PDFNotesDynamicActivity activity;

    public PaymentCallback(PDFNotesDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(um.b_2<PaymentResponse> call, um.y_2<PaymentResponse> response) {

    }

    @Override
    public final void onFailure(um.b_2<PaymentResponse> call, Throwable t) {
        // The throwable's message is shown as a long toast.
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
