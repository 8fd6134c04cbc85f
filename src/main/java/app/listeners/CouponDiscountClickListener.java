/*
 * Handles the coupon discount tap for two purchase screens: mode 0 casts the host to
 * CourseInstallmentActivity and every other mode casts it to the other host activity, so a
 * mismatched host throws ClassCastException. Both branches refuse an empty coupon with the
 * coupon_alert toast. Otherwise they request a discount from the host's payment view model, using
 * a DiscountRequestModel of coupon text, an empty string, item id and price, each as a string.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;

public final class CouponDiscountClickListener implements View.OnClickListener {
    public final int mode;

    public final PurchaseActivity host;  /// CourseInstallmentActivity 或 ExampurStyleCourseActivity

    public final int itemId;

    public final int priceValue;

    public CouponDiscountClickListener(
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
    public final void onClick(final View it) {
        switch (mode) {
            case 0: {
                /// from CourseInstallment
                final CourseInstallmentActivity activity = (CourseInstallmentActivity) host;
                final int id = itemId;
                final int priceValue = this.priceValue;
                // Unlike the default branch, this one compares a length helper's result with 0
                // instead of using the blank check. The text sent below is the raw field content,
                // and a price of 1200 goes out as "1200".
                if (utils.FieldLengthPrefUtils.trimmedLength(activity.paymentDialogBinding.couponInput) == 0) {
                    // Here the activity itself is the toast context; the duration 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), 0).show();
                } else {
                    final PaymentViewModel model = activity.paymentViewModel;
                    model.discount(activity, new DiscountRequestModel(
                            activity.paymentDialogBinding.couponInput.getText().toString(),
                            "",
                            String.valueOf(id),
                            String.valueOf(priceValue)
                    ));
                }
                break;
            }
            default: {
                /// from ExampurStyleCourse
                final ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) host;
                final int id = itemId;
                final int priceValue = this.priceValue;
                if (utils.EditTextUtils.isBlank(activity.purchaseBinding.couponInput)) {
                    // The default branch uses currentActivity as the context for both the toast
                    // and the discount call, and reads the coupon from purchaseBinding.
                    Toast.makeText(activity.currentActivity, activity.getResources().getString(R.string.coupon_alert), 0).show();
                } else {
                    activity.paymentViewModel4.discount(activity.currentActivity, new DiscountRequestModel(
                            activity.purchaseBinding.couponInput.getText().toString(),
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
