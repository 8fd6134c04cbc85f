package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;

import app.ui.binding.DialogPaymentsBinding;
import config.AppConfig;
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

    /** The wait dialog of an upload or an answer (app.views.AnswerView, listeners.ImageUploadListener): the loading dialog. */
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

    /**
     * Buys a study material PDF (type 2) from a screen without a buy flow of its own (the notes):
     * into the cart when the cart is on, else the payment sheet, whose coupon is checked for the PDF
     * and whose Razorpay row pays it. StudyMaterialActivity has its own.
     */
    public void buyStudyMaterial(int pdfId, String pdfName, StudyModel studyModel) {
        if (AppConfig.isCartEnabled()) {
            dashboardViewModel.addToCart(new NewOrderModel(String.valueOf(pdfId), pdfName, studyModel.getImage(),
                    studyModel.getMrp(), studyModel.getPrice(), "", null, PurchaseType.StudyMaterial, 0, 0));
            Toast.makeText(this, "Added to cart", Toast.LENGTH_SHORT).show();
            return;
        }
        paymentViewModel.resetDiscountModel();
        DialogPaymentsBinding binding = DialogPaymentsBinding.inflate(getLayoutInflater());
        CustomOrderModel order = new CustomOrderModel(pdfId, "0", PurchaseType.StudyMaterial.getKey(), studyModel.getPrice(), "0", "0", pdfName);
        BottomSheetDialog[] sheet = new BottomSheetDialog[1];
        sheet[0] = showPaymentSheet(binding, new PaymentDetailsModel("", null, studyModel.getImage()), pdfName,
                Double.parseDouble(studyModel.getPrice()), v -> binding.couponLayout.setVisibility(View.VISIBLE),
                v -> paymentViewModel.discount(this, new DiscountRequestModel(binding.couponInput.getText().toString(),
                        loginManager.getUserId(), String.valueOf(PurchaseType.StudyMaterial.getKey()), String.valueOf(pdfId))),
                v -> {
                    sheet[0].dismiss();
                    paymentViewModel.initiatePayment(this, order);
                });
    }
}