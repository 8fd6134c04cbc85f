/*
 * Handles the coupon apply tap for two purchase screens, chosen by mode: 0 treats the host as
 * CategorizedCourseActivity and any other value treats it as CourseActivity, so a host of the
 * wrong type throws ClassCastException on click. Each branch reads that activity's coupon input.
 * If the blank check holds, it shows the coupon_alert toast and sends nothing. Otherwise it asks
 * that activity's payment view model for a discount, passing the typed code, an empty string, the
 * item id and the price as decimal strings.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.mahesh_guruji.R;

public final class CouponApplyClickListener implements View.OnClickListener {
    public final int mode;

    public final PurchaseActivity host;    /// CategorizedCourseActivity 或 CourseActivity

    public final int itemId;

    public final int priceValue;

    public CouponApplyClickListener(
            final PurchaseActivity host,
            final int itemId,
            final int priceValue,
            final int mode
    ) {
        this.mode = mode;
        this.host = host;
        this.itemId = itemId;
        this.priceValue = priceValue;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0: {
                /// from CategorizedCourse
                final CategorizedCourseActivity activity = (CategorizedCourseActivity) host;
                final int courseId = itemId;
                final int priceValue = this.priceValue;
                if (utils.EditTextUtils.isBlank(activity.paymentBinding.couponInput)) {
                    // Duration 0 is Toast.LENGTH_SHORT, and the context is the activity's own
                    // activity field rather than the host itself.
                    Toast.makeText(activity.activity, activity.getResources().getString(R.string.coupon_alert), 0).show();
                } else {
                    // The coupon is sent as typed and untrimmed; an itemId of 42 and a priceValue
                    // of 499 reach the request as "42" and "499".
                    activity.paymentViewModel2.discount(activity.activity, new DiscountRequestModel(
                            activity.paymentBinding.couponInput.getText().toString(),
                            "",
                            String.valueOf(courseId),
                            String.valueOf(priceValue)
                    ));
                }
                break;
            }
            default: {
                /// from Course
                final CourseActivity activity = (CourseActivity) host;
                final int id = itemId;
                final int priceValue = this.priceValue;
                // Same flow as mode 0, but through paymentSheetBinding and paymentViewModel3, with
                // courseActivity as the context for both the toast and the call.
                if (utils.EditTextUtils.isBlank(activity.paymentSheetBinding.couponInput)) {
                    Toast.makeText(activity.courseActivity, activity.getResources().getString(R.string.coupon_alert), 0).show();
                } else {
                    activity.paymentViewModel3.discount(activity.courseActivity, new DiscountRequestModel(
                            activity.paymentSheetBinding.couponInput.getText().toString(),
                            "",
                            String.valueOf(id),
                            String.valueOf(priceValue)
                    ));
                }
                break;
            }
        }
    }
}
