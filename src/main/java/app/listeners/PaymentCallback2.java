/*
 * Retrofit callback for a payment request made from the study material screen. A failed call shows
 * the error message in a long toast, while any received response, successful or not, changes
 * nothing on screen.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentCallback2 implements Callback<PaymentResponse> {

    private final StudyMaterialActivity activity;

    public PaymentCallback2(StudyMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        if (!response.isSuccessful()) {
            return;
        }
    }


    @Override
    public void onFailure(Call<PaymentResponse> call, Throwable t) {
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
