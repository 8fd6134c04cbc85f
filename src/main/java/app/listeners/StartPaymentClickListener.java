/*
 * Handles the buy and coupon buttons on four course screens, and kind picks the screen type that
 * target is cast to. Kinds 0 and 2 close the checkout sheet and start a payment for the course's
 * installment amount with the entered coupon. Kind 1 and every kind above 2 check the coupon field
 * and request a discount for the course and plan.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.mahesh_guruji.R;

import utils.AppUtils;

/**
 * Click handler for the payment and coupon buttons of the course screens.
 * kind selects the screen the target belongs to.
 */
public final class StartPaymentClickListener implements View.OnClickListener {

    public final int kind;
    public final BaseActivity target;
    public final int courseId;
    public final int planId;

    public StartPaymentClickListener(BaseActivity target, int courseId, int planId, int kind) {
        this.kind = kind;
        this.target = target;
        this.courseId = courseId;
        this.planId = planId;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: { // FitAppSliderCourseActivity
                FitAppSliderCourseActivity host = (FitAppSliderCourseActivity) target;
                host.paymentDialog.dismiss();
                // With an empty installment amount the dialog still closes but no payment starts.
                // Otherwise Long.parseLong needs a whole-number string, so "499" gives 499, and
                // anything else throws NumberFormatException.
                if (!AppUtils.isNullOrEmpty(host.course.getInstallmentAmount())) {
                    host.paymentViewModel.initiatePayment(host, Long.parseLong(host.course.getInstallmentAmount()), courseId, planId, host.paymentBinding.couponInput.getText().toString());
                    return;
                }
                return;
            }
            case 1: { // MyPurchaseActivity
                MyPurchaseActivity host = (MyPurchaseActivity) target;
                if (utils.EditTextUtils.isBlank(host.paymentsBinding.couponInput)) {
                    Toast.makeText(host, host.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The request carries the coupon text, an empty second field and the ids as
                    // strings, so course 12 and plan 3 become "12" and "3".
                    host.paymentViewModel.discount(host, new DiscountRequestModel(host.paymentsBinding.couponInput.getText().toString(), "", String.valueOf(courseId), String.valueOf(planId)));
                    return;
                }
            }
            case 2: { // SliderCourseActivity
                SliderCourseActivity host = (SliderCourseActivity) target;
                host.checkoutSheet.dismiss();
                // Parses the amount directly, so an empty or non-numeric value throws
                // NumberFormatException after the sheet is dismissed.
                host.paymentViewModel.initiatePayment(host, Long.parseLong(host.courseModel.getInstallmentAmount()), courseId, planId, host.checkoutBinding.couponInput.getText().toString());
                return;
            }
            default: { // UpTeacherDetailsActivity
                // Reached by any kind above 2.
                UpTeacherDetailsActivity host = (UpTeacherDetailsActivity) target;
                if (utils.EditTextUtils.isBlank(host.couponEditText)) {
                    // The toast uses the activity's stored context rather than the host itself.
                    Toast.makeText(host.activityContext, host.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    host.paymentViewModel.discount(host.activityContext, new DiscountRequestModel(host.couponEditText.getText().toString(), "", String.valueOf(courseId), String.valueOf(planId)));
                    return;
                }
            }
        }
    }
}
