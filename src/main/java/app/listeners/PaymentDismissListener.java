/*
 * Dismiss handler for the payment form dialog. On each dismissal it removes the stored discount
 * selection and the pre-GST price from the activity's preferences.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.PaymentFormActivity;

public final class PaymentDismissListener implements DialogInterface.OnDismissListener {
    public final PaymentFormActivity activity;

    public PaymentDismissListener(PaymentFormActivity paymentFormActivity) {
        this.activity = paymentFormActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PaymentFormActivity paymentFormActivity = this.activity;
        // Both keys are removed on every dismissal, including when the dialog was cancelled.
        utils.FieldLengthPrefUtils.removePref(paymentFormActivity.preferences, "SELECTED_DISCOUNT_MODEL");
        utils.FieldLengthPrefUtils.removePref(paymentFormActivity.preferences, "PRICE_WITHOUT_GST");
    }
}
