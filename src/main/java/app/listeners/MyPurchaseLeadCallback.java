/*
 * Receives the result of an insert-lead request from the purchases screen. A failure is logged and
 * shown as a long toast with the error message, while a response is only logged along with its
 * HTTP status code.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.model.PaymentResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import logging.Logger;

public final class MyPurchaseLeadCallback implements Callback<PaymentResponse> {
    public final MyPurchaseActivity activity;

    public MyPurchaseLeadCallback(MyPurchaseActivity ctx) {
        this.activity = ctx;
    }

    @Override
    public void onFailure(Call<PaymentResponse> call, Throwable t) {
        Logger.log(utils.ToastLogUtils.appendMessage(t, new StringBuilder("insertLead onFailure ")));
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        // Retrofit also delivers HTTP error statuses here rather than to onFailure, so a 500 is
        // logged just like a 200.
        Logger.log(new StringBuilder("insertLead onResponse ").append(response.code()).toString());
    }
}
