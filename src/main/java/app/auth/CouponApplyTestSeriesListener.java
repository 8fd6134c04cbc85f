/*
 * Handles a tap on the apply-coupon button of the payments dialog for a TestSeriesModel item. Each
 * tap validates the typed coupon first. A blank entry only raises a toast. Otherwise a discount
 * request goes through PaymentViewModel, and its result is delivered to the supplied
 * CartResultListener instead of being returned.
 */
package app.auth;

import app.ui.binding.DialogPaymentsBinding;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;

import listeners.CartResultListener;

import app.ui.dialogs.PricingPlansDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CouponApplyTestSeriesListener implements View.OnClickListener {
    /**
     * Holds couponInput, the field read both for the blank check and for the code that is sent.
     */
    public final DialogPaymentsBinding paymentsBinding;
    /**
     * Used only as a source of context for the warning toast, through its context field cast to
     * Context.
     */
    public final PricingPlansDialogBinding pricingPlansDialogBinding;
    public final PaymentViewModel paymentViewModel;
    /**
     * Receives the discount outcome, because PaymentViewModel.discount is given this listener
     * rather than returning a value.
     */
    public final CartResultListener paymentDiscountListener;
    public final TestSeriesModel testSeriesModel;

    public CouponApplyTestSeriesListener(DialogPaymentsBinding dialogPaymentsBinding, PricingPlansDialogBinding pricingPlansDialogBinding, PaymentViewModel paymentViewModel, CartResultListener paymentDiscountListener, TestSeriesModel testSeriesModel) {
        this.paymentsBinding = dialogPaymentsBinding;
        this.pricingPlansDialogBinding = pricingPlansDialogBinding;
        this.paymentViewModel = paymentViewModel;
        this.paymentDiscountListener = paymentDiscountListener;
        this.testSeriesModel = testSeriesModel;
    }

    /**
     * The null checks run before any work, so a listener built with a null argument throws on its
     * first click.
     */
    @Override
    public final void onClick(View view) {
        DialogPaymentsBinding dialogPaymentsBinding = this.paymentsBinding;
        PricingPlansDialogBinding pricingPlansDialogBinding = this.pricingPlansDialogBinding;
        PaymentViewModel paymentViewModel = this.paymentViewModel;
        CartResultListener cartResultListener = this.paymentDiscountListener;
        TestSeriesModel testSeriesModel = this.testSeriesModel;
        Intrinsics.checkNotNullParameter(dialogPaymentsBinding, "$paymentsBinding");
        Intrinsics.checkNotNullParameter(pricingPlansDialogBinding, "this$0");
        Intrinsics.checkNotNullParameter(paymentViewModel, "$paymentViewModel");
        Intrinsics.checkNotNullParameter(cartResultListener, "$paymentDiscountListener");
        Intrinsics.checkNotNullParameter(testSeriesModel, "$testSeriesModel");
        // Whitespace is ignored by the length check. A field holding "  " measures 0 and only
        // shows coupon_alert for the short Toast duration (0), without contacting the view model.
        if (utils.FieldLengthPrefUtils.trimmedLength(dialogPaymentsBinding.couponInput) == 0) {
            Context context = (Context) pricingPlansDialogBinding.context;
            Toast.makeText(context, context.getResources().getString(R.string.coupon_alert), 0).show();
            return;
        }
        // Here the purchase type comes from PurchaseType.TestSeries.getKey() turned into a string.
        // The code is the raw field text, not trimmed, and the id is the model's id string.
        paymentViewModel.discount(cartResultListener, new DiscountRequestModel(dialogPaymentsBinding.couponInput.getText().toString(), "", String.valueOf(PurchaseType.TestSeries.getKey()), testSeriesModel.getId()));
    }
}
