/*
 * Starts an installment payment for a TestSeriesModel through BharatXViewModel when the
 * installment option in the payments bottom sheet is tapped. The click closes the sheet and turns
 * the string amount and id into numbers. It then calls initiatePayment with the TestSeries
 * purchase key and the typed coupon text, and the outcome is reported to the given
 * PaymentListener.
 */
package app.auth;

import app.ui.binding.DialogPaymentsBinding;

import android.view.View;

import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import listeners.PaymentListener;

import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesInstallmentPaymentListener implements View.OnClickListener {

    /**
     * Closed at the start of onClick, so it is dismissed even when a later parse fails.
     */
    public final BottomSheetDialog bottomSheetDialog;

    public final BharatXViewModel bharatXViewModel;

    public final PaymentListener bharatXPaymentListener;

    public final TestSeriesModel testSeriesModel;

    /**
     * Read only for the text in couponInput, which is passed along as the coupon code.
     */
    public final DialogPaymentsBinding paymentsBinding;

    public TestSeriesInstallmentPaymentListener(BottomSheetDialog bottomSheetDialog, BharatXViewModel bharatXViewModel, PaymentListener paymentListener, TestSeriesModel testSeriesModel, DialogPaymentsBinding dialogPaymentsBinding) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.bharatXViewModel = bharatXViewModel;
        this.bharatXPaymentListener = paymentListener;
        this.testSeriesModel = testSeriesModel;
        this.paymentsBinding = dialogPaymentsBinding;
    }

    /**
     * The steps run in a fixed order: the sheet is dismissed, the amount, key and id are derived,
     * and only then does initiatePayment run.
     */
    @Override
    public final void onClick(View view) {
        BottomSheetDialog paymentDialog = this.bottomSheetDialog;
        BharatXViewModel bharatXViewModel = this.bharatXViewModel;
        PaymentListener paymentListener = this.bharatXPaymentListener;
        TestSeriesModel testSeriesModel = this.testSeriesModel;
        DialogPaymentsBinding dialogPaymentsBinding = this.paymentsBinding;
        Intrinsics.checkNotNullParameter(paymentDialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(bharatXViewModel, "$bharatXViewModel");
        Intrinsics.checkNotNullParameter(paymentListener, "$bharatXPaymentListener");
        Intrinsics.checkNotNullParameter(testSeriesModel, "$testSeriesModel");
        Intrinsics.checkNotNullParameter(dialogPaymentsBinding, "$paymentsBinding");
        paymentDialog.dismiss();
        String installmentAmount = testSeriesModel.getInstallmentAmount();
        Intrinsics.checkNotNullExpressionValue(installmentAmount, "testSeriesModel.installmentAmount");
        // The amount string must hold an integer. "999" becomes 999L, but "999.0" or "" throws
        // NumberFormatException with the sheet already closed.
        long parseLong = Long.parseLong(installmentAmount);
        // The purchase type comes from PurchaseType.TestSeries rather than a literal, so it
        // follows whatever key that constant defines.
        int key = PurchaseType.TestSeries.getKey();
        String id2 = testSeriesModel.getId();
        Intrinsics.checkNotNullExpressionValue(id2, "testSeriesModel.id");
        // The id must fit in an int. The coupon text is forwarded as typed, untrimmed and possibly
        // empty, because no blank check happens on this path.
        bharatXViewModel.initiatePayment(paymentListener, parseLong, key, Integer.parseInt(id2), dialogPaymentsBinding.couponInput.getText().toString());
    }
}
