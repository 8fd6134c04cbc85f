/*
 * Keeps a payment dialog's total in step with a referral credits checkbox. Checking it stores the
 * credits in preferences and subtracts them from the shown total; unchecking it removes the
 * preference and adds the credits back.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.ui.binding.DialogPaymentsBinding;
import logging.Logger;
import utils.AppUtils;

public final class ReferralCheckListener implements CompoundButton.OnCheckedChangeListener {

    private final BaseActivity owner;
    private final double credits;
    private final DialogPaymentsBinding holder;

    public ReferralCheckListener(BaseActivity owner, double credits, DialogPaymentsBinding holder) {
        this.owner = owner;
        this.credits = credits;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BaseActivity owner = this.owner;
        double credits = this.credits;
        DialogPaymentsBinding holder = this.holder;

        if (isChecked) {
            Logger.log("CustomAppCompatActivity referral checked");
            owner.preferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            // The total is parsed back from its own text after the rupee sign is stripped, so the
            // text must hold a plain number. For example, "₹500" with 50 credits becomes 450
            // before formatting.
            double total = Double.parseDouble(holder.totalText.getText().toString().replace("₹", "").trim());
            holder.totalText.setText(AppUtils.formatAmount(total - credits));

        } else {
            Logger.log("CustomAppCompatActivity referral unchecked");
            utils.FieldLengthPrefUtils.removePref(owner.preferences, "CURRENT_REFERRAL_CREDITS");
            double total = Double.parseDouble(holder.totalText.getText().toString().replace("₹", "").trim());
            holder.totalText.setText(AppUtils.formatAmount(total + credits));
        }
    }
}
