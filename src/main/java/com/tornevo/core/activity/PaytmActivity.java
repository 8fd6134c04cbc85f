/*
 * Asks for SMS permissions on start. When the button is tapped, it builds its own Retrofit client
 * and requests a Paytm checksum for an order made of constant values. The reply goes to
 * PaytmChecksumCallback together with that order, and the Paytm SDK callbacks below report results
 * as toasts.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import api.ApiService;

import com.tornevo.core.model.Paytm;
import com.tornevo.mahesh_guruji.R;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import retrofit2.Retrofit;

import config.AppConfig;

import app.listeners.PaytmChecksumCallback;
import app.listeners.PurchaseActivity;
import retrofit2.converter.gson.GsonConverterFactory;

public class PaytmActivity extends PurchaseActivity implements PaytmPaymentTransactionCallback {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before the layout is inflated, so screenshots are blocked from the
        // first frame when the config turns it on.
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_paytm);
        // Only READ_SMS is checked, but both READ_SMS and RECEIVE_SMS are requested together under
        // request code 101.
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.READ_SMS,
                            Manifest.permission.RECEIVE_SMS},
                    101);
        }

        findViewById(R.id.button2)
                .setOnClickListener(v -> {
                    // A new Retrofit client is built on every tap, apart from the shared
                    // ApiClient, with Gson converting responses.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl("https://api.coaching.example/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                    ApiService apiService = retrofit.create(ApiService.class);

                    Paytm paytm = new Paytm("YOUR_PAYTM_MERCHANT_ID",
                            "WAP",
                            "1",
                            "WEBSTAGING",
                            "https://pguat.paytm.com/paytmchecksum/paytmCallback.jsp",
                            "Retail102");

                    // The Paytm getters are passed by position, so their order must match the
                    // parameters of generatePaytmChecksum.
                    apiService.generatePaytmChecksum(paytm.getmId(),
                            paytm.getOrderId(), paytm.getCustId(),
                            paytm.getChannelId(),
                            paytm.getTxnAmount(),
                            paytm.getWebsite(),
                            paytm.getCallBackUrl(),
                            paytm.getIndustryTypeId())
                            .enqueue(new PaytmChecksumCallback(PaytmActivity.this, paytm));
                });
    }

    @Override
    public final void onTransactionResponse(Bundle inResponse) {
        Toast.makeText(this, inResponse.toString(), Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public final void networkNotAvailable() {
        Toast.makeText(this, "Network error", Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public final void clientAuthenticationFailed(String inErrorMessage) {
        Toast.makeText(this, inErrorMessage, Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public final void someUIErrorOccurred(String inErrorMessage) {
        // Display the error as toast
        Toast.makeText(this, inErrorMessage, Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public final void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
        Toast.makeText(this, inErrorMessage, Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public final void onBackPressedCancelTransaction() {
        // Display toast
        Toast.makeText(this, "Back Pressed", Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public final void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
        new StringBuilder().append(inErrorMessage);
        // Always ends in a NullPointerException
        throw null;
    }
}
