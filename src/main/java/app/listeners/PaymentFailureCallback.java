/*
 * Retrofit callback for a PaymentResponse request made from PDFDynamicCategoryActivity. A
 * transport failure shows the throwable's message as a toast on that activity. handleResponse
 * receives every HTTP response, whatever its status, and takes no action on it.
 */
package app.listeners;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.PaymentResponse;

public final class PaymentFailureCallback implements Callback<PaymentResponse> {
    public final PDFDynamicCategoryActivity activity;

    public PaymentFailureCallback(PDFDynamicCategoryActivity pdfDynamicCategoryActivity) {
        this.activity = pdfDynamicCategoryActivity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable throwable) {
        showFailure(call, throwable);
    }

    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        handleResponse(call, response);
    }

    public void showFailure(Call call, Throwable throwable) {
        Toast.makeText(this.activity, throwable.getMessage(), 1).show();
    }

    public void handleResponse(Call call, Response response) {
    }
}
