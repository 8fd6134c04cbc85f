/*
 * Applies a coupon on the teacher details screen. A blank coupon field shows the coupon_alert
 * toast; otherwise a discount request is sent with the typed code, an empty second field, item
 * type 1 and the given id as strings.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.mahesh_guruji.R;

public final class TeacherCouponClickListener implements View.OnClickListener {
    public final com.tornevo.core.activity.UpTeacherDetailsActivity activity;
    public final int type;
    public final int id;

    public TeacherCouponClickListener(com.tornevo.core.activity.UpTeacherDetailsActivity activity, int id) {
        this.activity = activity;
        // The item type is always 1 for this listener; only the id varies between instances.
        this.type = 1;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        if (utils.EditTextUtils.isBlank(this.activity.couponEditText)) {
            com.tornevo.core.activity.UpTeacherDetailsActivity activity = this.activity;
            Toast.makeText(activity.activityContext,
                    activity.getResources().getString(R.string.coupon_alert),
                    Toast.LENGTH_SHORT).show();
        } else {
            com.tornevo.core.activity.UpTeacherDetailsActivity activity = this.activity;
            activity.paymentViewModel.discount(
                activity.activityContext,
                new DiscountRequestModel(this.activity.couponEditText.getText().toString(),
                "", String.valueOf(this.type), String.valueOf(this.id)));
        }
    }
}
