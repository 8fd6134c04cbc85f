/*
 * Click handler for an instalment payment option. It closes the host's bottom sheet, then starts a
 * payment through the host's bharatXViewModel, passing an amount, the two stored int values and
 * the coupon text. Type 0 expects an OfflineCenterCoursesActivity with an
 * OfflineCenterCourseModel, and any other type expects a PDFDynamicCategoryActivity with a String
 * label.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;

import utils.AppUtils;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final Object item;
    public final int firstValue, secondValue;
    public final PurchaseActivity host;
    // Selects which host activity handles the click.
    public final int type;

    public PaymentOptionClickListener(PurchaseActivity host, Object item, int firstValue, int secondValue, int type) {
        this.type = type;
        this.host = host;
        this.item = item;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                OfflineCenterCoursesActivity activity = (OfflineCenterCoursesActivity) this.host;
                OfflineCenterCourseModel model = (OfflineCenterCourseModel) item;
                int value1 = this.firstValue, value2 = this.secondValue;
                activity.bottomSheetDialog.dismiss();
                // The installment amount string must parse as a long, or NumberFormatException is
                // thrown after the sheet has already closed.
                activity.bharatXViewModel.initiatePayment(activity, Long.parseLong(model.getInstallmentAmount()), value1, value2, activity.couponEditText.getText().toString());
                break;
            }
            default: {
                PDFDynamicCategoryActivity activity = (PDFDynamicCategoryActivity) this.host;
                String str = (String) this.item;
                int value1 = this.firstValue, value2 = this.secondValue;
                activity.bottomSheetDialog.dismiss();
                // The label has its "EMI - " prefix stripped before parsing, so "EMI - 1500"
                // becomes 1500. A null or empty label only closes the sheet.
                if (!AppUtils.isNullOrEmpty(str)) {
                    activity.bharatXViewModel.initiatePayment(activity, Long.parseLong(str.replace("EMI - ", "")), value1, value2, activity.couponEditText.getText().toString());
                    break;
                }
                break;
            }
        }
    }
}
