/*
 * Receives Razorpay payment results and reports them to the backend through the Retrofit API
 * client. On success it records the purchase with the gateway's payment id. If that call fails, or
 * on any gateway error, it posts a failure status with a fixed reason string. productId,
 * productType and courseName are read by every call, so the caller must set them before the
 * gateway reports back. Users see the outcome only as toasts on appContext.
 */
package com.tornevo.core.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import utils.UserIdUtils;

import com.tornevo.core.Appx;
import com.tornevo.core.model.PaymentResponse;
import com.razorpay.PaymentResultListener;

import listeners.TestSeriesPaymentListener;

import api.ApiClient;

import utils.LoginManager;
import utils.FailedPaymentDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentHelper implements PaymentResultListener, TestSeriesPaymentListener {

    public FailedPaymentDialog progressDialog;
    public LoginManager sessionManager = LoginManager.getInstance();
    public String purchaseReference;
    public Context appContext;
    public String courseName;
    public int retryCount;
    public int productType;
    public int productId;

    public PaymentHelper(Context applicationContext, String courseName) {
        this.appContext = applicationContext;
        this.courseName = courseName;
    }

    /**
     * Posts the reason together with the session token and the current productId and productType.
     * Only a network failure is shown to the user, as a toast with the throwable's message.
     */
    public final void reportPaymentFailure(String errorMsg) {
        showLoadingDialog();

        ApiClient.getClient(Appx.appInstance).getApi()
                .sendPaymentStatus(sessionManager.getToken(), productId, productType, errorMsg)
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        response.isSuccessful();
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        Toast.makeText(appContext, t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public void onPaymentError(int arg0, String arg1) {
        Toast.makeText(appContext, "Transaction Failed", Toast.LENGTH_LONG).show();
        reportPaymentFailure("Payment Gateway Error");
    }

    @Override
    public void onPaymentSuccess(String arg0) {
        ApiClient.getClient(Appx.appInstance).getApi()
                .purchaseCourse(UserIdUtils.parseUserId(sessionManager), productId, arg0, productType, courseName, "0", "0", "-1")
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        if(response.isSuccessful()) {
                            Toast.makeText(appContext, "Transaction Successful", Toast.LENGTH_LONG).show();
                        } else {
                            reportPaymentFailure("Purchase Table not Updated");
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        Toast.makeText(appContext, "Transaction Failed", Toast.LENGTH_LONG).show();
                        reportPaymentFailure("Purchase API Call Failed");
                    }
                });
    }

    /**
     * The cast means the Context given to the constructor must be an Activity, or this throws
     * ClassCastException. The dialog ignores back presses and outside touches. The runnable is
     * posted 200 ms later on the calling thread's looper.
     */
    public final void showLoadingDialog() {
        progressDialog = new FailedPaymentDialog((Activity) appContext, appContext);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(new app.callbacks.NetworkTimeOrDialogRunnable(this, 5), 200);
    }

    public final void onReset() {

    }

    public final void onDismiss() {

    }
}
