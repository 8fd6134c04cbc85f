/*
 * Starts an installment payment through BharatXViewModel when the installment option in a payments
 * bottom sheet is tapped, for a QuizTestSeriesDataModel item. On click it closes the sheet and
 * converts the item's installment amount and id from strings to numbers. It then passes them,
 * together with the typed coupon text, to initiatePayment. The result goes to the supplied
 * PaymentListener.
 */
package app.auth;

import app.ui.binding.DialogPaymentsBinding;

import android.view.View;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import listeners.PaymentListener;

import kotlin.jvm.internal.Intrinsics;

public final class InstallmentPaymentListener implements View.OnClickListener {

    /**
     * Dismissed before the payment starts, so it is already closed even if the parsing below
     * throws.
     */
    public final BottomSheetDialog bottomSheetDialog;

    public final BharatXViewModel bharatXViewModel;

    public final PaymentListener bharatXPaymentListener;

    public final QuizTestSeriesDataModel testSeriesModel;

    /**
     * Only its couponInput text is used, forwarded as the coupon code.
     */
    public final DialogPaymentsBinding paymentsBinding;

    public InstallmentPaymentListener(BottomSheetDialog bottomSheetDialog, BharatXViewModel bharatXViewModel, PaymentListener paymentListener, QuizTestSeriesDataModel quizTestSeriesDataModel, DialogPaymentsBinding dialogPaymentsBinding) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.bharatXViewModel = bharatXViewModel;
        this.bharatXPaymentListener = paymentListener;
        this.testSeriesModel = quizTestSeriesDataModel;
        this.paymentsBinding = dialogPaymentsBinding;
    }

    /**
     * The order of steps matters: the sheet closes first, then the amount and id are parsed, and
     * only then is the payment requested.
     */
    @Override
    public final void onClick(View view) {
        BottomSheetDialog paymentDialog = this.bottomSheetDialog;
        BharatXViewModel bharatXViewModel = this.bharatXViewModel;
        PaymentListener paymentListener = this.bharatXPaymentListener;
        QuizTestSeriesDataModel quizTestSeriesDataModel = this.testSeriesModel;
        DialogPaymentsBinding dialogPaymentsBinding = this.paymentsBinding;
        Intrinsics.checkNotNullParameter(paymentDialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(bharatXViewModel, "$bharatXViewModel");
        Intrinsics.checkNotNullParameter(paymentListener, "$bharatXPaymentListener");
        Intrinsics.checkNotNullParameter(quizTestSeriesDataModel, "$testSeriesModel");
        Intrinsics.checkNotNullParameter(dialogPaymentsBinding, "$paymentsBinding");
        paymentDialog.dismiss();
        String installmentAmount = quizTestSeriesDataModel.getInstallmentAmount();
        Intrinsics.checkNotNullExpressionValue(installmentAmount, "testSeriesModel.installmentAmount");
        // installmentAmount must be a whole number in string form. "1499" becomes 1499L, while
        // "1499.50" or an empty string makes Long.parseLong throw NumberFormatException after the
        // sheet is gone.
        long parseLong = Long.parseLong(installmentAmount);
        String id2 = quizTestSeriesDataModel.getId();
        Intrinsics.checkNotNullExpressionValue(id2, "testSeriesModel.id");
        // The id must fit in an int and the purchase type is the literal 3. The coupon text is
        // sent untrimmed and may be empty, since this handler does no blank check, unlike the
        // coupon-apply listeners.
        bharatXViewModel.initiatePayment(paymentListener, parseLong, 3, Integer.parseInt(id2), dialogPaymentsBinding.couponInput.getText().toString());
    }
}
