package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.model.PaymentResponse;

import um.b_2;
import um.d_2;
import um.y_2;

public final class HomeStorePaymentCallback implements d_2<PaymentResponse> {

    public final HomeStoreActivity activity;

    public HomeStorePaymentCallback(HomeStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(b_2<PaymentResponse> call, y_2<PaymentResponse> response) {
        // The result of response.a() is discarded, so a successful call changes nothing on screen.
        response.a();
    }

    @Override
    public final void onFailure(b_2<PaymentResponse> call, Throwable t) {
        // Failures are shown as a long toast carrying the throwable's message.
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
