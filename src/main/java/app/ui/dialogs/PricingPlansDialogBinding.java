package app.ui.dialogs;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.auth.CouponApplyTestSeriesListener;
import app.auth.LoginSessionHelper;
import app.auth.PaymentHelper2;
import app.auth.TestSeriesInstallmentPaymentListener;
import app.auth.TestSeriesPurchaseListener;
import app.listeners.ActionClickListener;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.fragments.ClickListener5;
import listener.TestSeriesListener;
import listeners.CartResultListener;
import listeners.PaymentListener;
import utils.AppUtils;
import utils.LoginManager;

/**
 * The pricing-plans sheet of a test series: shows its price and the payment options (Razorpay,
 * installments, Play billing) in a bottom sheet, with an optional coupon.
 */
public final class PricingPlansDialogBinding {
    public final Context context;
    /** Play billing; the Play billing option starts its purchase. */
    public final PaymentHelper2 helper;
    /** The signed-in user, whose id the saved notification carries. */
    public final LoginManager loginManager;

    public PricingPlansDialogBinding(Context context, PaymentHelper2 helper, LoginManager loginManager) {
        this.context = context;
        this.helper = helper;
        this.loginManager = loginManager;
    }

    /**
     * Shows paymentsBinding in a new sheet for testSeriesModel. The offer price must parse as a
     * double. Coupon results go to discountListener, a purchase to testSeriesListener.
     */
    public final void show(DialogPaymentsBinding paymentsBinding, TestSeriesModel testSeriesModel, PaymentViewModel paymentViewModel,
                           CartResultListener discountListener, TestSeriesListener testSeriesListener, BharatXViewModel bharatXViewModel,
                           PaymentListener bharatXPaymentListener) {
        LoginSessionHelper sessionHelper = new LoginSessionHelper(context);
        // A marketing notification for this item is saved before the sheet appears.
        sessionHelper.saveNotification(new MarketingNotification(testSeriesModel.getTitle(), testSeriesModel.getId(),
                testSeriesModel.getLogo(), testSeriesModel.getOfferPrice(), testSeriesModel.getPrice(), loginManager.getUserId(),
                PurchaseType.TestSeries, sessionHelper.getTimestamp(0L), 0, false));
        // The last discount is cleared before a new sheet is shown.
        paymentViewModel.resetDiscountModel();
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(paymentsBinding.rootScroll);
        AppUtils.setPaymentDetails(paymentsBinding, new PaymentDetailsModel(testSeriesModel.getPriceKicker(), testSeriesModel.getPriceWithoutGst(), testSeriesModel.getLogo()),
                testSeriesModel.getTitle(), Double.parseDouble(testSeriesModel.getOfferPrice()));
        paymentsBinding.applyCouponText.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.applyCouponText.setOnClickListener(new ClickListener5(paymentsBinding, 4));
        paymentsBinding.submitCouponLayout.setOnClickListener(new CouponApplyTestSeriesListener(paymentsBinding, this, paymentViewModel, discountListener, testSeriesModel));
        paymentsBinding.razorpayLayout.setVisibility(View.VISIBLE);
        paymentsBinding.razorpayLayout.setOnClickListener(new TestSeriesPurchaseListener(bottomSheetDialog, testSeriesListener, testSeriesModel, paymentViewModel));
        // The installment option is hidden when the amount is null, empty, "-1" or "0".
        String installmentAmount = testSeriesModel.getInstallmentAmount();
        paymentsBinding.bharatxLayout.setVisibility((AppUtils.isNullOrEmpty(installmentAmount) || installmentAmount.equals("-1") || installmentAmount.equals("0")) ? View.GONE : View.VISIBLE);
        paymentsBinding.bharatxLayout.setOnClickListener(new TestSeriesInstallmentPaymentListener(bottomSheetDialog, bharatXViewModel, bharatXPaymentListener, testSeriesModel, paymentsBinding));
        paymentsBinding.playBillingLayout.setVisibility(AppUtils.isPlayBillingEnabled() ? View.VISIBLE : View.GONE);
        // Kind 19 is the default branch: it starts helper's purchase and closes the sheet.
        paymentsBinding.playBillingLayout.setOnClickListener(new ActionClickListener(this, bottomSheetDialog, 19));
        if (!bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }
}
