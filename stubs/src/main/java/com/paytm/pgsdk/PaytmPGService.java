// Stand-in for the Paytm payment SDK (com.paytm.pgsdk), which no registry serves. Payments are not
// rebuilt: Paytm's service can't be reached from here, so a started payment never succeeds; it
// reports that the network is not available.
package com.paytm.pgsdk;

import android.content.Context;

public class PaytmPGService {
    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    public void initialize(PaytmOrder order) {
        this.order = order;
    }

    public PaytmOrder getOrder() {
        return order;
    }

    public void startPaymentTransaction(Context context, PaytmPaymentTransactionCallback callback) {
        callback.networkNotAvailable();
    }
}
