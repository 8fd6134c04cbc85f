/*
 * Handles a click on a discount button for one of two purchase screens, chosen by branch. A branch
 * of 0 treats the stored activity as FitAppSliderCourseActivity, and any other value treats it as
 * PDFDynamicCategoryActivity. The min and max fixed at construction are passed on to the payment
 * call or the coupon request.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.mahesh_guruji.R;

public final class DiscountClickListener implements View.OnClickListener {
    public final int branch;
    /**
     * Must actually be the activity type that the branch casts to, or onClick throws
     * ClassCastException.
     */
    public final PurchaseActivity activity;
    public final int discountMin;
    public final int discountMax;

    public DiscountClickListener(PurchaseActivity activity, int min, int max, int branch) {
        this.branch = branch;
        this.activity = activity;
        this.discountMin = min;
        this.discountMax = max;
    }

    @Override
    public void onClick(View view) {
        switch (branch) {
            case 0: {
                FitAppSliderCourseActivity c = (FitAppSliderCourseActivity) this.activity;
                int min = this.discountMin;
                int max = this.discountMax;
                // Closes the payment dialog first, then calls the payment API with 0 and the
                // stored bounds.
                c.paymentDialog.dismiss();
                c.courseViewModel8.callPaymentApi(c.self, c.course, 0, min, max);
                return;
            }
            default: {
                PDFDynamicCategoryActivity s = (PDFDynamicCategoryActivity) this.activity;
                int min = this.discountMin;
                int max = this.discountMax;
                if (utils.EditTextUtils.isBlank(s.couponEditText)) {
                    Toast.makeText(s, s.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // The coupon text is sent with an empty second field, and the bounds go as
                    // decimal strings, so a min of 10 becomes "10".
                    s.paymentViewModel.discount(s, new DiscountRequestModel(s.couponEditText.getText().toString(), "", String.valueOf(min), String.valueOf(max)));
                }
                return;
            }
        }
    }
}
