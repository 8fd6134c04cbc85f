package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.PaymentDetailsModel;

import app.ui.binding.DialogPaymentsBinding;
import utils.AppUtils;
import utils.LoginManager;

/**
 * Base of the screens that sell something (courses, test series, study material): a
 * {@link BaseActivity} that hosts the payment dialogs and the billing helper. Its screens read the
 * signed-in user also as loginManager and the app's preferences also as sharedpreferences.
 */
public class PurchaseActivity extends BaseActivity {

    public LoginManager loginManager;
    public SharedPreferences sharedpreferences;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.loginManager = this.userSession;
        this.sharedpreferences = this.preferences;
    }

    /** The wait dialog of an upload or an answer (g3.AnswerView, g3.ImageUploadListener): the loading dialog. */
    public void showPleaseWaitDialog() {
        showLoadingDialog();
    }

    public void dismissPleaseWaitDialog() {
        dismissProgressDialog();
    }

    /**
     * Shows the payment sheet of one item in binding: its details at the price, an empty coupon
     * entry (opened by applyCoupon, sent by submitCoupon) and Razorpay (razorpay) unless it is off;
     * Play billing stays hidden. Returns the sheet, for the screen to dismiss.
     */
    public final BottomSheetDialog showPaymentSheet(DialogPaymentsBinding binding, PaymentDetailsModel details, String title,
            double price, View.OnClickListener applyCoupon, View.OnClickListener submitCoupon, View.OnClickListener razorpay) {
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(binding.rootScroll);
        sheet.setCanceledOnTouchOutside(true);
        AppUtils.setPaymentDetails(binding, details, title, price);
        binding.couponInput.setText("");
        binding.couponMessageLayout.setVisibility(View.GONE);
        binding.applyCouponText.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        binding.applyCouponText.setOnClickListener(applyCoupon);
        binding.submitCouponLayout.setOnClickListener(submitCoupon);
        binding.playBillingLayout.setVisibility(View.GONE);
        binding.razorpayLayout.setVisibility(AppUtils.isRazorpayDisabled() ? View.GONE : View.VISIBLE);
        binding.razorpayLayout.setOnClickListener(razorpay);
        sheet.show();
        return sheet;
    }
}