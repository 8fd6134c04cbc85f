/*
 * Retrofit callback for a payment request made from the home store screen. A response of any
 * status produces no visible effect. A network or conversion failure shows the throwable's message
 * in a long toast on the activity.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HomeStorePaymentCallback implements Callback<PaymentResponse> {

    public final HomeStoreActivity activity;

    public HomeStorePaymentCallback(HomeStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        // The isSuccessful result is discarded, so success and HTTP error responses are handled
        // the same way here.
        response.isSuccessful();
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable t) {
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
