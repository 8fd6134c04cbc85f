/*
 * Retrofit callback for a payment request from a PDF notes screen. A response is ignored, and a
 * failed call shows the throwable's message in a long toast on the activity.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.model.PaymentResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentCallback implements Callback<PaymentResponse> {

    public final PDFNotesDynamicActivity activity;

    public PaymentCallback(PDFNotesDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {

    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable t) {
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
