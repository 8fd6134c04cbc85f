/*
 * Lists the user's purchases in a CertificateViewer fragment and runs a Razorpay checkout when
 * something is bought from this screen. onRazorPayOrderCreated stores the item, course and scaled
 * amount in fields and opens checkout. Razorpay then calls onPaymentSuccess or onPaymentError, and
 * both read those same fields. On success the purchase model is saved to CourseViewModel first,
 * then callPurchaseApi posts it. An unsuccessful response reports the failure and shows a
 * FailedPaymentDialog. Because of this, onRazorPayOrderCreated must run before any checkout result
 * arrives, or the result uses stale or zero IDs.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.Appx;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import listeners.CartResultListener;
import listener.TestSeriesListener;
import listeners.TestSeriesPaymentListener;
import app.listeners.MyPurchaseLeadCallback;
import app.listeners.PurchaseActivity;
import logging.Logger;
import api.ApiClient;
import config.AppConfig;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.fragments.CertificateViewer;
import utils.FailedPaymentDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPurchaseActivity extends PurchaseActivity implements TestSeriesListener, CartResultListener, PaymentResultListener, TestSeriesPaymentListener {
    public PaymentViewModel paymentViewModel;
    public CourseViewModel courseViewModel;

    public FailedPaymentDialog paymentDialog;
    public BottomSheetDialog bottomSheetDialog;

    public int itemId;
    public int courseId;
    public Double amount;

    public DialogPaymentsBinding paymentsBinding;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppConfig.screenshotDisabled) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_my_purchase);
        setSupportActionBar(findViewById(R.id.maintoolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        // When the "Books" extra is true, the heading switches to the my_books string; otherwise
        // the layout's default heading stays.
        if (getIntent().getBooleanExtra("Books", false)) {
            TextView myPurchaseTitle = findViewById(R.id.tv_my_purchases_title);
            myPurchaseTitle.setText(getResources().getString(R.string.my_books));
        }

        // Both view models are scoped to this activity, so the same instances survive
        // configuration changes.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        CertificateViewer fragment = new CertificateViewer();
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.setting_fragment_container, fragment, null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void onPaymentSucceeded(int id, String name) {

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home finishes this activity directly rather than going through onBackPressed.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void dismissDialogs() {
        dismissProgressDialog();
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing())
            bottomSheetDialog.dismiss();
    }

    @Override
    public final void openPayment(int Id, int re, String discount, String s1) {

    }

    // A failed request leaves the saved purchase model for MainActivity to send at the next start
    public final void callPurchaseApi(String paymentId) {
        showLoadingDialog();
        Logger.log("callPurchaseApi : " + paymentId + " " + courseId + " " + amount);
        // The amount is sent as the Double's string form, so a price of "499" arrives as "49900.0"
        // after the scaling in onRazorPayOrderCreated; the remaining trailing values are passed
        // unchanged on every call.
        ApiClient.getInstance(this).getService().purchaseCourse(utils.UserIdUtils.parseUserId(userSession), itemId, paymentId, courseId, String.valueOf(amount), String.valueOf(0), String.valueOf(0), "-1").enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                dismissDialogs();
                Logger.log("postPurchase");
                if (response.isSuccessful()) {
                    // The saved purchase model is cleared only here, so every other outcome leaves
                    // it stored.
                    courseViewModel.resetPurchaseModel();
                    Toast.makeText(MyPurchaseActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                } else {
                    Logger.log(userSession.getId() + " " + itemId + " " + courseId + " Purchase Table not Updated");
                    // The non-cancelable failure dialog is queued before the failure report is
                    // sent; the report's result is handled by MyPurchaseLeadCallback.
                    showProgressDialogDelayed();
                    ApiClient.getInstance(Appx.appInstance).getService().reportFailure(userSession.getId(), itemId, courseId, "Purchase Table not Updated").enqueue(new MyPurchaseLeadCallback(MyPurchaseActivity.this));
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                Logger.log("onFailure : onPaymentSuccess");
                // On a network failure no report is sent and the saved model is kept.
                dismissDialogs();
                Toast.makeText(MyPurchaseActivity.this, getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void hideLoadingDialog() {
        dismissProgressDialog();
    }

    @Override
    public final void showProgressDialogDelayed() {
        // Each call builds a new dialog and replaces the reference held in paymentDialog.
        this.paymentDialog = new FailedPaymentDialog(this, this);
        paymentDialog.setCancelable(false);
        paymentDialog.setCanceledOnTouchOutside(false);
        // The 200 ms delay shows the dialog after the current main-thread work, such as the
        // dismissDialogs call in onResponse, has finished.
        new Handler().postDelayed(() -> paymentDialog.show(), 200L);
    }

    @Override
    public final void onDiscountApplied(DiscountModel discountModel) {
        // Closes the progress dialog, then hands the coupon result to applyDiscountCoupon together
        // with the payment sheet binding.
        dismissProgressDialog();
        applyDiscountCoupon(paymentsBinding, discountModel);
    }

    public final void showProgress() {
        showLoadingDialog();
    }

    @Override
    public final void onRazorPayOrderCreated(int serieId, int courseId, String discount, String s1) {
        // The checkout description is prefixed, so "Maths" becomes "Buying a Course : Maths".
        discount = "Buying a Course : " + discount;
        // s1 is a price string multiplied by 100, so "499" gives 49900.0; a non-numeric s1 throws
        // NumberFormatException before any field is set.
        double original_amount = Double.parseDouble(s1)*100;
        this.itemId = serieId;
        this.courseId = courseId;
        // The stored amount is the scaled value, and that is what the purchase model and the API
        // call send.
        this.amount = original_amount;
        openRazorpayCheckout(this, serieId, courseId, discount, original_amount, 0, 0);
    }

    @Override
    public final void onTestSeriesPaidStatus(String courseName) {
        Intent intent = new Intent(this, TestSeriesActivity.class);
        intent.putExtra("screenName", "HorizontalHomeFragment");
        startActivity(intent);
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        StringBuilder sb = new StringBuilder();
        // parseInt throws NumberFormatException if the session ID is not numeric; with valid data
        // the log reads like "12 5 pay_x 3".
        sb.append(Integer.parseInt(userSession.getId())).append(" ")
                .append(itemId).append(" ").append(paymentId).append(" ").append(courseId);
        Logger.log(sb.toString());

        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(userSession.getId()), itemId, paymentId, courseId, String.valueOf(amount));
        Logger.log(purchaseModel.toString());

        // The purchase is saved before the API call, so the record exists while the request is
        // pending and after it fails.
        courseViewModel.savePurchaseModel(purchaseModel);
        // The purchase call runs only after the model is saved, so a crash or failure here still
        // leaves the record stored.
        this.callPurchaseApi(paymentId);
        // The credit refresh is requested as soon as the purchase request is queued, without
        // waiting for its response.
        updateAvailableCredits();
    }

    @Override
    public void onPaymentError(int i, String str) {
        // Any exception from the toast or the lead submission is caught and only logged, so a
        // checkout error callback cannot crash the activity.
        try {
            Logger.log("onPaymentError : " + str + " - i " + i);
            Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            // Reports the gateway error with the courseId and itemId stored by the last
            // onRazorPayOrderCreated call.
            submitReferralLeads("Payment Gateway Error", courseId, itemId, true);
        } catch (Exception e) {
            Logger.log("onPaymentError : " + e.getMessage());
        }
    }
}
