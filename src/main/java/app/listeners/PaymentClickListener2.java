/*
 * Starts a payment from one of three screens' payment dialogs, chosen by type: 0 for MainActivity,
 * 1 for PDFNotesDynamicActivity, and anything else for StudyMaterialActivity. Each case dismisses
 * that screen's payment dialog, turns a price into a long, and calls initiatePayment with the item
 * type, item id and the typed coupon text. The amount source differs by case, as noted below.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;

import utils.AppUtils;

public final class PaymentClickListener2 implements View.OnClickListener {

    // Selects which screen this click belongs to.
    public final int type;

    public final PurchaseActivity activity;

    public final Object data;

    public final int itemType;

    public final int itemId;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.activity;
                String price = (String) this.data;
                int itemType = this.itemType;
                int itemId = this.itemId;
                mainActivity.paymentsDialog.dismiss();
                // "EMI - " is removed and the payment view model converts the price before
                // Long.parseLong. A converted value that is not a whole number throws.
                mainActivity.bharatXViewModel.initiatePayment(mainActivity,
                        Long.parseLong(mainActivity.paymentViewModel.getTransactionPrice(price.replace("EMI - ", ""))), itemType, itemId,
                        mainActivity.paymentsBinding.couponInput.getText().toString());
                return;
            }
            case 1: {
                PDFNotesDynamicActivity pdfActivity = (PDFNotesDynamicActivity) this.activity;
                String price = (String) this.data;
                int itemType = this.itemType;
                int itemId = this.itemId;
                pdfActivity.paymentDialog.dismiss();
                // A blank price skips the payment, though the dialog is already dismissed. Unlike
                // case 0, the price is parsed directly after removing the prefix, so "EMI - 750"
                // becomes 750.
                if (!AppUtils.isBlank(price)) {
                    pdfActivity.bharatXViewModel.initiatePayment(pdfActivity, Long.parseLong(price.replace("EMI - ", "")), itemType, itemId,
                            pdfActivity.couponEditText.getText().toString());
                }
                return;
            }
            default: {
                StudyMaterialActivity studyActivity = (StudyMaterialActivity) this.activity;
                StudyModel studyModel = (StudyModel) this.data;
                int itemType = this.itemType;
                int itemId = this.itemId;
                studyActivity.paymentDialog.dismiss();
                // The amount is the study model's installment amount, parsed as a long, not a
                // price string.
                studyActivity.bharatXViewModel.initiatePayment(studyActivity, Long.parseLong(studyModel.getInstallmentAmount()), itemType, itemId,
                        studyActivity.paymentsBinding.couponInput.getText().toString());
                return;
            }
        }
    }

    /**
     * data must be a String price for types 0 and 1, or a StudyModel for any other type.
     */
    public PaymentClickListener2(PurchaseActivity activity, Object data, int itemType, int itemId, int type) {
        this.type = type;
        this.activity = activity;
        this.data = data;
        this.itemType = itemType;
        this.itemId = itemId;
    }
}
