/*
 * Hosts a PdfNotesFragment for one category and runs the purchase of a paid PDF.
 * showPaymentOptions either hands the order to CustomPaymentViewModel and PaymentFormActivity, or
 * builds the payment bottom sheet. startPayment (or openPayment) asks StudyMaterialViewModel for
 * the order, and onRazorPayOrderCreated stores the id, type and amount in fields before opening
 * checkout. The Razorpay callbacks onPaymentSuccess and onPaymentError read those fields, so they
 * hold meaningful values only after an order was created.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.mahesh_guruji.R;

import api.ApiClient;
import app.listeners.ClickDispatcher2;
import app.listeners.DiscountClickListener;
import app.listeners.EmiOptionClickListener;
import app.listeners.PaymentFailureCallback;
import app.listeners.PaymentOptionClickListener;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.fragments.PdfNotesFragment;
import config.AppConfig;
import listener.TestSeriesListener;
import listeners.CartResultListener;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/**
 * The PDF notes of one category (intent extra "category"), with the payment sheet for a paid
 * PDF: Razorpay at the (coupon) price, or EMI through BharatX when the PDF has an installment
 * amount.
 */
public class PDFDynamicCategoryActivity extends app.listeners.PurchaseActivity implements PaymentResultListener,
        TestSeriesListener, CartResultListener {
    public String category;
    public StudyMaterialViewModel studyMaterialViewModel;
    public BottomSheetDialog bottomSheetDialog;
    public DialogPaymentsBinding paymentsBinding;
    /**
     * couponEditText holds the coupon input of the sheet last built by showPaymentOptions.
     */
    public EditText couponEditText;
    /** The coupon entry of the payment sheet, shown by ClickDispatcher2 case 15. */
    public LinearLayout optionsLayout;
    public int selectedId;
    public int purchaseType;
    /**
     * A Double holding the price in paise (the price times 100), set by onRazorPayOrderCreated.
     */
    public Double amount;
    public String purchaseTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.screenshotDisabled) {
            // FLAG_SECURE keeps the window out of screenshots and screen recordings.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_pdf_dynamic_category);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // getSupportActionBar can return null, so the title and back arrow are set only when the
        // bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
        category = getIntent().getStringExtra("category");
        ((TextView) findViewById(R.id.heading)).setText(AppUtils.isNullOrEmpty(category) ? "PDF Notes" : category);
        // Scoped to this activity, so the same model instance serves the whole screen across
        // configuration changes.
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        showNotes();
    }

    public final void showNotes() {
        // replace, not add, so calling this again after a purchase swaps in a fresh fragment
        // rather than stacking a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new PdfNotesFragment(category)).commit();
    }

    /** price is the plain price, or "EMI - " and the installment amount for a PDF sold in installments. */
    public final void showPaymentOptions(int id, int type, String title, String price) {
        // For example, "EMI - 1200" becomes "1200", while a plain "499" stays as it is.
        String plainPrice = price.replace("EMI - ", "");
        // On the payment-form path the order is stored with "0" for the unused fields, and the
        // method returns before any sheet is built.
        if (AppConfig.isPaymentFormEnabled()) {
            customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(id, "0", type, plainPrice, "0", "0", title));
            customPaymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(null, null, ""));
            startActivity(new Intent(this, PaymentFormActivity.class));
            return;
        }
        // Clears any coupon from an earlier sheet, so it does not carry over to this PDF.
        paymentViewModel.resetDiscountModel();
        paymentsBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
        couponEditText = paymentsBinding.couponInput;
        optionsLayout = paymentsBinding.couponLayout;
        // The EMI option shows only when the price carries the "EMI - " prefix.
        paymentsBinding.bharatxLayout.setVisibility(price.contains("EMI - ") ? View.VISIBLE : View.GONE);
        // This listener gets the price with its prefix, unlike the sheet's own amount.
        paymentsBinding.bharatxLayout.setOnClickListener(new PaymentOptionClickListener(this, price, type, id, 1));
        // Double.parseDouble throws a NumberFormatException if the price without its prefix is not
        // a number. The dialog is kept so that onDestroy can dismiss it.
        bottomSheetDialog = showPaymentSheet(paymentsBinding, new PaymentDetailsModel(null, null, ""), title, Double.parseDouble(plainPrice),
                new ClickDispatcher2(this, 15), new DiscountClickListener(this, type, id, 1), new EmiOptionClickListener(this, id, type, title, price));
    }

    /** Gets the payment checksum and the Razorpay order for the PDF at the coupon price. */
    public final void startPayment(int id, int type, String title, String price) {
        studyMaterialViewModel.callPaymentApi(this, id, type, title, paymentViewModel.getTransactionPrice(price), 0);
    }

    @Override
    public void openPayment(int id, int type, String title, String price) {
        // This is the TestSeriesListener entry point, and it takes the same path as startPayment.
        startPayment(id, type, title, price);
    }

    @Override
    public void onRazorPayOrderCreated(int id, int type, String title, String price) {
        // These fields carry the order to the Razorpay callbacks, which get only a payment id or
        // an error.
        selectedId = id;
        purchaseType = type;
        purchaseTitle = "Buying a PDF : " + title;
        // For example, a price of "499" gives 49900.0.
        amount = Double.parseDouble(price) * 100;
        openRazorpayCheckout(this, id, type, purchaseTitle, amount, 0, 0);
    }

    @Override
    public void onPaymentSucceeded(int id, String amount) {
        // Sends the paid amount to generateChecksum under the DynamicNotes purchase type key.
        paymentViewModel.generateChecksum(this, this, amount, id, PurchaseType.DynamicNotes.getKey(), 0, 0, 0);
    }

    @Override
    public void onTestSeriesPaidStatus(String isPaid) {
    }

    @Override
    public void onCouponApplied(DiscountModel discountModel) {
        // paymentsBinding comes from the last showPaymentOptions call; applyDiscountCoupon writes
        // the discount into that sheet.
        dismissProgressDialog();
        applyDiscountCoupon(paymentsBinding, discountModel);
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // Integer.parseInt throws if the user id is not numeric. The purchase is stored locally
        // before the server records it.
        studyMaterialViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()), selectedId,
                paymentId, purchaseType, String.valueOf(amount)));
        submitPurchase(paymentId);
        updateAvailableCredits();
    }

    /** Records the purchase; the notes are loaded again so that the PDF shows as bought. */
    public final void submitPurchase(String paymentId) {
        showLoadingDialog();
        // Sends the amount stored by onRazorPayOrderCreated. The "0", "0" and "-1" arguments are
        // fixed for a PDF purchase.
        ApiClient.getInstance(this).getApi().savePurchase(utils.UserIdUtils.parseUserId(loginManager), selectedId, paymentId,
                PurchaseType.DynamicNotes.getKey(), String.valueOf(amount), "0", "0", "-1").enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                dismissProgressDialog();
                // Only a successful response clears the stored purchase and reloads the notes. Any
                // other response reports the purchase as failed instead.
                if (response.isSuccessful()) {
                    studyMaterialViewModel.resetPurchaseModel();
                    Toast.makeText(PDFDynamicCategoryActivity.this, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
                    showNotes();
                } else {
                    // The "Purchase Table not Updated" report goes under the same user, PDF id and
                    // type.
                    ApiClient.getInstance(PDFDynamicCategoryActivity.this).getApi().reportFailedPurchase(loginManager.getUserId(), selectedId,
                            PurchaseType.DynamicNotes.getKey(), "Purchase Table not Updated").enqueue(new PaymentFailureCallback(PDFDynamicCategoryActivity.this));
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                Logger.log("onFailure : onPaymentSuccess");
                // On a network failure the stored purchase is kept, and the user sees only the
                // no-connection message.
                dismissProgressDialog();
                Toast.makeText(PDFDynamicCategoryActivity.this, getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onPaymentError(int code, String message) {
        Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
        // Reports the failure under the stored type and id, which are still 0 if no order was
        // created.
        submitReferralLeads("Payment Gateway Error", purchaseType, selectedId, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen, for example from PaymentFormActivity, drops any coupon that
        // was applied.
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's back arrow acts like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A sheet still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }
}
