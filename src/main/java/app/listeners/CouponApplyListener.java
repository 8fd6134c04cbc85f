/*
 * When the coupon field is not blank, sends the typed code to the payment view model's discount
 * call, with a type id fixed at 6 and the amount given at construction. A blank field only shows a
 * short toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.mahesh_guruji.R;

public final class CouponApplyListener implements View.OnClickListener {

    private final GoogleDriveCourseActivity activity;
    private final int typeId;
    private final int amount;

    public CouponApplyListener(GoogleDriveCourseActivity activity, int amount) {
        this.activity = activity;
        this.typeId = 6;
        this.amount = amount;
    }

    @Override
    public void onClick(View view) {
        GoogleDriveCourseActivity owner = this.activity;
        int typeId = this.typeId;
        int defaultValue = this.amount;

        if (utils.EditTextUtils.isBlank(owner.couponEditText)) {
            Toast.makeText(owner.selfActivity, owner.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }

        // All four request fields are strings, so the type id and amount are converted; the second
        // field is sent empty.
        owner.paymentViewModel.discount(owner.selfActivity, new DiscountRequestModel(
                owner.couponEditText.getText().toString(), "", String.valueOf(typeId),
                String.valueOf(defaultValue)
        ));

    }
}
