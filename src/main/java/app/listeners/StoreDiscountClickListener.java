/*
 * Applies a coupon on the store screen. A blank coupon field shows an alert toast, and otherwise
 * the entered code goes to the payment view model's discount call along with the min and max
 * bounds fixed at construction.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.mahesh_guruji.R;

public final class StoreDiscountClickListener implements View.OnClickListener {
    public final StoreActivity activity;
    public final int minValue;
    public final int maxValue;

    public StoreDiscountClickListener(StoreActivity target, int min, int max) {
        this.activity = target;
        this.minValue = min;
        this.maxValue = max;
    }

    @Override
    public void onClick(View view) {
        StoreActivity self = this.activity;
        int min = this.minValue;
        int max = this.maxValue;
        if (utils.EditTextUtils.isBlank(self.couponEditText)) {
            // The toast and the discount request use the activity's self field as their context.
            Toast.makeText(self.self, self.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            // The bounds are sent as decimal strings, so a min of 0 and a max of 500 become "0"
            // and "500", and the second field is an empty string.
            self.paymentViewModel.discount(self.self, new DiscountRequestModel(self.couponEditText.getText().toString(), "", String.valueOf(min), String.valueOf(max)));
        }
    }
}
