/*
 * Sends the coupon typed on the offline-centre course screen to the payment view model for a
 * discount, or shows a toast when the field is blank. The request carries the coupon text, an
 * empty second field, and the type and amount as strings; type is always 1 because the only
 * constructor fixes it.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.mahesh_guruji.R;

public final class CouponClickListener implements View.OnClickListener {

    public final OfflineCenterCoursesActivity activity;

    public final int amount;

    public final int type;

    @Override
    public final void onClick(View view) {
        OfflineCenterCoursesActivity activity = this.activity;
        int type = this.type;
        int amount = this.amount;
        // Checked before building any request, so a blank coupon never reaches paymentViewModel9.
        if (utils.EditTextUtils.isBlank(activity.couponEditText)) {
            Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), 0).show();
        } else {
            activity.paymentViewModel9.discount(activity,
                    new DiscountRequestModel(activity.couponEditText.getText().toString(), "", String.valueOf(type), String.valueOf(amount)));
        }
    }

    public CouponClickListener(OfflineCenterCoursesActivity activity, int amount) {
        this.activity = activity;
        this.type = 1;
        this.amount = amount;
    }
}
