/*
 * Handles a click on a payment sheet in one of two screens, chosen by the type code given at
 * construction. Type 0 treats the owner as CategorizedCourseActivity and asks its payment view
 * model to price the coupon the user typed. Any other value treats the owner as
 * CourseDetailActivity, closes its bottom sheet and starts the course payment call. Both branches
 * pass the two stored charges through unchanged.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.mahesh_guruji.R;

public final class CourseClickListener2 implements View.OnClickListener{
    /**
     * 0 selects the coupon path and any other value the payment path; the owner must be the
     * matching activity, or the cast in onClick throws ClassCastException.
     */
    public final int type;
    public final BaseActivity owner;
    public final int insideCharge;
    public final int extraCharge;

    public CourseClickListener2(BaseActivity activity, int value, int value1, int type) {
        this.type = type;
        owner = activity;
        insideCharge = value;
        extraCharge = value1;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CategorizedCourseActivity activity = (CategorizedCourseActivity) owner;
                int insideCharge = this.insideCharge;
                int extraCharge = this.extraCharge;
                // A blank coupon field only shows the alert toast, so no discount request is sent.
                if(utils.EditTextUtils.isBlank(activity.paymentBinding.couponInput)) {
                    Toast.makeText(activity.activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // The charges go into the request as decimal strings, so 18 and 5 become "18"
                    // and "5".
                    activity.paymentViewModel2.discount(activity.activity, new DiscountRequestModel(
                            activity.paymentBinding.couponInput.getText().toString(),"",String.valueOf(insideCharge),String.valueOf(extraCharge)));
                }
                return;
            default:
                CourseDetailActivity activity2 = (CourseDetailActivity) owner;
                int insideCharge2 = this.insideCharge;
                int extraCharge2 = this.extraCharge;
                // The sheet is closed before the payment call starts.
                activity2.bottomSheetDialog.dismiss();
                activity2.courseViewModel4.callPaymentApi(activity2.activity, activity2.courseModel, 0, insideCharge2, extraCharge2);
                return;
        }
    }
}
