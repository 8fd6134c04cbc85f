/*
 * Handles a tap on the apply-coupon button of the payments dialog for a QuizTestSeriesDataModel
 * item. The constructor captures the dialog binding, an object that supplies a context, the
 * payment view model, a result callback and the item. onClick reads the coupon field and, when it
 * holds non-blank text, asks the view model for a discount. The outcome reaches the callback
 * rather than being returned here.
 */
package app.auth;

import app.ui.binding.DialogPaymentsBinding;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;

import listeners.CartResultListener;

import app.ui.dialogs.PricingPlansDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CouponApplyListener implements View.OnClickListener {

    /**
     * Supplies couponInput, the text field whose contents become the coupon code sent in the
     * request.
     */
    public final DialogPaymentsBinding paymentsBinding;
    /**
     * Read only for its context field, which is cast to Context to show the empty-coupon toast.
     */
    public final PricingPlansDialogBinding pricingPlansDialogBinding;
    public final PaymentViewModel paymentViewModel;
    /**
     * Passed to PaymentViewModel.discount so that the discount result reaches the caller's
     * listener.
     */
    public final CartResultListener paymentDiscountListener;
    public final QuizTestSeriesDataModel testSeriesModel;

    public CouponApplyListener(DialogPaymentsBinding dialogPaymentsBinding, PricingPlansDialogBinding pricingPlansDialogBinding, PaymentViewModel paymentViewModel, CartResultListener testCartDiscountListener, QuizTestSeriesDataModel quizTestSeriesDataModel) {
        this.paymentsBinding = dialogPaymentsBinding;
        this.pricingPlansDialogBinding = pricingPlansDialogBinding;
        this.paymentViewModel = paymentViewModel;
        this.paymentDiscountListener = testCartDiscountListener;
        this.testSeriesModel = quizTestSeriesDataModel;
    }

    /**
     * Every captured reference is null-checked first, so a null given to the constructor fails on
     * the first tap, not when the listener is built.
     */
    @Override
    public final void onClick(View view) {
        DialogPaymentsBinding dialogPaymentsBinding = this.paymentsBinding;
        PricingPlansDialogBinding pricingPlansDialogBinding = this.pricingPlansDialogBinding;
        PaymentViewModel paymentViewModel = this.paymentViewModel;
        CartResultListener cartResultListener = this.paymentDiscountListener;
        QuizTestSeriesDataModel quizTestSeriesDataModel = this.testSeriesModel;
        Intrinsics.checkNotNullParameter(dialogPaymentsBinding, "$paymentsBinding");
        Intrinsics.checkNotNullParameter(pricingPlansDialogBinding, "this$0");
        Intrinsics.checkNotNullParameter(paymentViewModel, "$paymentViewModel");
        Intrinsics.checkNotNullParameter(cartResultListener, "$paymentDiscountListener");
        Intrinsics.checkNotNullParameter(quizTestSeriesDataModel, "$testSeriesModel");
        // trimmedLength measures the text after trimming, so a code of only spaces counts as
        // empty. For example, "   " gives 0, which shows the coupon_alert toast with duration 0
        // (the short Toast length) and sends no request.
        if (utils.FieldLengthPrefUtils.trimmedLength(dialogPaymentsBinding.couponInput) == 0) {
            Context context = (Context) pricingPlansDialogBinding.context;
            Toast.makeText(context, context.getResources().getString(R.string.coupon_alert), 0).show();
            return;
        }
        // The request carries the untrimmed field text, an empty second value, the fixed type
        // value "3" and the item's id as returned by getId.
        paymentViewModel.discount(cartResultListener, new DiscountRequestModel(dialogPaymentsBinding.couponInput.getText().toString(), "", "3", quizTestSeriesDataModel.getId()));
    }
}
