/*
 * Click handler that starts a payment from the order screen. It closes the bottom sheet and strips
 * the 'EMI - ' label from the displayed amount. It converts the rest to a transaction price
 * through the payment view model, then passes it with the item id, type and entered coupon text to
 * bharatXViewModel.initiatePayment.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.binding.DialogPaymentsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InitiatePaymentClickListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheet;
    public final BookOrderDetailActivity activity;
    public final String amount;
    public final int id;
    public final int type;

    @Override
    public final void onClick(View view) {
        BottomSheetDialog bottomSheetDialog = this.bottomSheet;
        BookOrderDetailActivity activity = this.activity;
        String amount = this.amount;
        int id = this.id;
        int type = this.type;
        int defaultType = BookOrderDetailActivity.DEFAULT_TYPE;
        // A null dialog, activity or amount throws here, before the sheet is dismissed.
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(amount, "$amount");
        bottomSheetDialog.dismiss();
        BharatXViewModel bharatXViewModel = activity.bharatXViewModel;
        String transactionPrice = activity.paymentViewModel.getTransactionPrice(StringsKt.replace(amount, "EMI - ", "", false));
        Intrinsics.checkNotNullExpressionValue(transactionPrice, "paymentViewModel.getTran\u2026nt.replace(\"EMI - \", \"\"))");
        // The price must be a plain integer string: '499' gives 499L, while '499.00' or an empty
        // string throws NumberFormatException.
        long parseLong = Long.parseLong(transactionPrice);
        DialogPaymentsBinding paymentsBinding = activity.paymentsBinding;
        // The coupon comes from the payments dialog binding. If it was never set, the click throws
        // UninitializedPropertyAccessException after the sheet has already closed.
        if (paymentsBinding != null) {
            bharatXViewModel.initiatePayment(activity, parseLong, id, type, paymentsBinding.couponInput.getText().toString());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
    }

    public InitiatePaymentClickListener(BottomSheetDialog bottomSheet, BookOrderDetailActivity activity, String amount, int id, int type) {
        this.bottomSheet = bottomSheet;
        this.activity = activity;
        this.amount = amount;
        this.id = id;
        this.type = type;
    }
}
