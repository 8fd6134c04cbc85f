/*
 * Click handler for applying a coupon on the study-material payment screen. If the activity's
 * coupon field is blank it shows a short alert toast; otherwise it asks the activity's payment
 * view model for a discount on this item.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.mahesh_guruji.R;

/**
 * Bound to one item id, with the item type always 2 because the constructor fixes it.
 */
public final class CouponClickListener2 implements View.OnClickListener {
    public final StudyMaterialActivity activity;
    public final int itemType;
    public final int itemId;

    public CouponClickListener2(StudyMaterialActivity studyMaterialActivity, int itemId) {
        this.activity = studyMaterialActivity;
        this.itemType = 2;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        StudyMaterialActivity studyMaterialActivity = this.activity;
        int type = this.itemType;
        int id = this.itemId;
        // A blank coupon stops the request here, so no discount call is made without a code.
        if (utils.EditTextUtils.isBlank(studyMaterialActivity.paymentsBinding.couponInput)) {
            Toast.makeText(studyMaterialActivity.activity, studyMaterialActivity.getResources().getString(R.string.coupon_alert), 0).show();
        } else {
            // The request carries the typed coupon text, an empty second field, the type as "2"
            // and the item id as text. For example, id 15 sends "15".
            studyMaterialActivity.paymentViewModel.discount(studyMaterialActivity.activity, new DiscountRequestModel(studyMaterialActivity.paymentsBinding.couponInput.getText().toString(), "", String.valueOf(type), String.valueOf(id)));
        }
    }
}
