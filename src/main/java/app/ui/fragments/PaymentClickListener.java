/*
 * Handles two clicks on a CourseDetailFragment3, chosen by kind. Kind 0 opens the request-demo
 * dialog. Any other value closes the checkout sheet and starts an installment payment through
 * bharatXViewModel, passing the installment amount, the course purchase key, the course id and the
 * coupon text typed in checkout.
 */
package app.ui.fragments;

import android.view.View;

import com.tornevo.core.model.PurchaseType;

public final class PaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final CourseDetailFragment3 host;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CourseDetailFragment3 fragment = host;
                int defaultValue = CourseDetailFragment3.DEFAULT_VALUE;
                fragment.showRequestDemoDialog();
                return;
            }
            default: {
                CourseDetailFragment3 fragment = host;
                fragment.checkoutSheet.dismiss();
                // parseLong and parseInt throw NumberFormatException if the amount or id is not a
                // plain number, after the sheet has already been dismissed.
                fragment.bharatXViewModel.initiatePayment(fragment,
                        Long.parseLong(fragment.courseModel.getInstallmentAmount()),
                        PurchaseType.Course.getKey(),
                        Integer.parseInt(fragment.courseModel.getId()),
                        fragment.checkoutBinding.couponInput.getText().toString());
            }
        }
    }

    public PaymentClickListener(CourseDetailFragment3 host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
