/*
 * Receives the result of a payment-response request for the previous years paper screen. A network
 * or conversion failure shows its message in a long toast, and a received response leads to no
 * visible action.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.model.PaymentResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PreviousYearsPaperCallback implements Callback<PaymentResponse> {
    public final PreviousYearsPaperActivity activity;

    public PreviousYearsPaperCallback(PreviousYearsPaperActivity ctx) {
        this.activity = ctx;
    }

    @Override
    public void onFailure(Call<PaymentResponse> call, Throwable t) {
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        response.isSuccessful();
    }
}
