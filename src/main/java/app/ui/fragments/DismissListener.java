package app.ui.fragments;

import android.widget.CompoundButton;

import app.ui.binding.DialogPaymentsBinding;
import utils.AppUtils;

/**
 * The referral check box of a screen's payment sheet. Checking it keeps the credits under
 * CURRENT_REFERRAL_CREDITS and takes them off the shown total; unchecking removes the key and adds
 * them back. The total on screen is the only running state.
 */
public final class DismissListener implements CompoundButton.OnCheckedChangeListener {
    public final BasePaymentFragment fragment;
    public final double credits;
    public final DialogPaymentsBinding paymentsBinding;

    public DismissListener(BasePaymentFragment fragment, double credits, DialogPaymentsBinding paymentsBinding) {
        this.fragment = fragment;
        this.credits = credits;
        this.paymentsBinding = paymentsBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Strips the rupee sign and parses the text. For example, with a total of 500 and 50
        // credits, checking shows 450 and unchecking returns it to 500.
        double total = Double.parseDouble(paymentsBinding.totalText.getText().toString().replace("₹", "").trim());
        if (isChecked) {
            fragment.preferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            paymentsBinding.totalText.setText(AppUtils.formatAmount(total - credits));
        } else {
            fragment.preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            paymentsBinding.totalText.setText(AppUtils.formatAmount(total + credits));
        }
    }
}
