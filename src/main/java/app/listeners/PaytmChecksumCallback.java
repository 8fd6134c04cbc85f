/*
 * Receives the server's checksum for a Paytm order. On success, it builds the order parameter map
 * from the stored payment plus that checksum and starts a transaction on the production service.
 * The activity is passed as both arguments of startPaymentTransaction. An HTTP error or a network
 * failure ends with a long toast and no transaction.
 */
package app.listeners;

import com.tornevo.core.activity.PaytmActivity;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.Paytm;

import com.paytm.pgsdk.PaytmOrder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.widget.Toast;

import java.util.HashMap;

public final class PaytmChecksumCallback implements Callback<Checksum> {

    private final PaytmActivity activity;
    private final Paytm payment;

    public PaytmChecksumCallback(PaytmActivity activity, Paytm payment) {
        this.activity = activity;
        this.payment = payment;
    }

    @Override
    public void onResponse(Call<Checksum> call, Response<Checksum> response) {
        // On an unsuccessful response, no transaction starts and an error is shown.
        if (!response.isSuccessful()) {
            Toast.makeText(this.activity, "Could not start payment (error " + response.code() + ")", Toast.LENGTH_LONG).show();
            return;
        }

        PaytmActivity activity = this.activity;
        // A successful response is expected to carry a body; getChecksumHash is called on it
        // directly.
        String checksumHash = response.body().getChecksumHash();
        Paytm payment = this.payment;

        int unused = PaytmActivity.DEFAULT_FLAG;

        com.paytm.pgsdk.PaytmPGService pgSDK = com.paytm.pgsdk.PaytmPGService.getProductionService();
        // The keys are the parameter names the Paytm order reads. Every value except the merchant
        // id and the checksum comes from the payment given at construction.
        HashMap<String, String> data = new HashMap<>();
        data.put("MID", "YOUR_PAYTM_MERCHANT_ID");
        data.put("ORDER_ID", payment.getOrderId());
        data.put("CUST_ID", payment.getCustId());
        data.put("CHANNEL_ID", payment.getChannelId());
        data.put("TXN_AMOUNT", payment.getTxnAmount());
        data.put("WEBSITE", payment.getWebsite());
        data.put("CALLBACK_URL", payment.getCallBackUrl());
        data.put("CHECKSUMHASH", checksumHash);
        data.put("INDUSTRY_TYPE_ID", payment.getIndustryTypeId());

        PaytmOrder processor = new PaytmOrder(data);

        // The service is initialized with the order before the transaction starts.
        pgSDK.initialize(processor);
        pgSDK.startPaymentTransaction(activity, activity);

    }

    @Override
    public void onFailure(Call<Checksum> call, Throwable t) {
        Toast.makeText(this.activity, "Could not start payment: network error", Toast.LENGTH_LONG).show();
    }
}
