/*
 * Closes the main screen's payments dialog and starts a payment through comboViewModel, converting
 * the stored price string through the payment view model at click time. The only constructor fixes
 * both the flag and the mode passed to the payment call at 0.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.MainActivity;

public final class PaymentDialogClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;
    public final int amount;
    public final String price;
    public final Activity hostActivity;
    public final int paymentFlag;
    public final int paymentMode;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.mainActivity;
        int i = this.amount;
        String str = this.price;
        Activity activity = this.hostActivity;
        int flags = this.paymentFlag;
        int mode = this.paymentMode;
        mainActivity.paymentsDialog.dismiss();
        // Arguments are the stored amount, the converted price, the host activity, a literal 0 and
        // the two fixed zeros.
        mainActivity.comboViewModel.callPaymentApi(mainActivity, i, mainActivity.paymentViewModel.getTransactionPrice(str), activity, 0, flags, mode);
    }

    public PaymentDialogClickListener(MainActivity mainActivity, int i, String str, Activity activity) {
        this.mainActivity = mainActivity;
        this.amount = i;
        this.price = str;
        this.hostActivity = activity;
        this.paymentFlag = 0;
        this.paymentMode = 0;
    }
}
