package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.MainActivity;

/**
 * The Razorpay row of the combo payment sheet on MainActivity: the sheet closes and the payment
 * for the combo starts at its transaction price.
 */
public final class ComboPaymentClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int comboId;
    public final String price;
    public final Activity host;

    public ComboPaymentClickListener(MainActivity activity, int comboId, String price, Activity host) {
        this.activity = activity;
        this.comboId = comboId;
        this.price = price;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        activity.paymentsDialog.dismiss();
        activity.paymentViewModel.callPaymentApi(activity, comboId, activity.itemType, "",
                activity.paymentViewModel.getTransactionPrice(price), host, 0);
    }
}
