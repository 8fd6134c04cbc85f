/*
 * Runs the pen-drive course store: it hosts StoreFragment2, preloads Razorpay checkout, and
 * handles payments. onRazorPayOrderCreated stores the course id, test id and price in fields and
 * opens checkout. The gateway's onPaymentSuccess then saves a PurchaseModel through
 * StudyMaterialViewModel and posts it to the server. It finishes the activity on a 2xx result, and
 * otherwise shows a failure dialog and records a lead. Separately, onPaymentSucceeded asks
 * PaymentViewModel for a checksum, and openPayment passes a checksum and a coupon-adjusted price
 * to StudyMaterialViewModel's payment call.
 */
package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.Appx;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.mahesh_guruji.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import app.listeners.BaseActivity;
import app.listeners.PurchaseActivity;
import app.listeners.HomeStorePaymentCallback;

import config.AppConfig;

import app.ui.fragments.StoreFragment2;

import utils.FailedPaymentDialog;
import utils.LoginManager;

import listeners.CartResultListener;
import listener.TestSeriesListener;
import listeners.TestSeriesPaymentListener;

import logging.Logger;

import api.ApiClient;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeStoreActivity extends PurchaseActivity implements PaymentResultListener, TestSeriesListener, TestSeriesPaymentListener, CartResultListener {
    public FailedPaymentDialog loadingDialog;
    public HomeStoreActivity selfActivity;
    public ProgressDialog progressDialog;
    public StudyMaterialViewModel studyMaterialViewModel;
    public PaymentViewModel paymentViewModel;
    /**
     * These are set in onRazorPayOrderCreated and read by the payment callbacks.
     */
    public int courseId, testId;
    public String purchaseTitle;
    /**
     * A boxed amount in hundredths of the currency unit. String.valueOf on it keeps the decimal
     * part, so 9900.0 is sent as "9900.0".
     */
    public Double price;
    public LoginManager loginHelper;
    public TextView titleText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppConfig.screenshotDisabled) {
            // FLAG_SECURE stops screenshots and screen recording of this window while the config
            // switch is on.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        selfActivity = this;
        progressDialog = new ProgressDialog(this);
        // The payment view model is created before the layout because onResume relies on it.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        setContentView(R.layout.activity_home_store);

        Toolbar toolbar = findViewById(R.id.maintoolbar);
        // The title view is looked up with an id from the Razorpay library's resources. If
        // activity_home_store has no view with that id, titleText is null and the setText at the
        // end of onCreate throws.
        titleText = findViewById(com.razorpay.R.id.title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // Checkout is preloaded here, before the user picks an item, so it opens faster when a
        // payment starts.
        Checkout.preload(this);
        StoreFragment2 simpleFragment = new StoreFragment2();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, simpleFragment, null);
        fragmentTransaction.commit();
        loginHelper = new LoginManager(this);
        titleText.setText("Pen Drive Courses");
    }

    @Override
    public final void onRazorPayOrderCreated(int cId, int tId, String cTitle, String cPrice) {
        this.courseId = cId;
        this.testId = tId;
        purchaseTitle = "Buying a PDF : " + cTitle;
        // The gateway takes the amount in hundredths of the currency unit
        this.price = Double.parseDouble(cPrice) * 100.0;
        openRazorpayCheckout(selfActivity, cId, tId, purchaseTitle, price, 0, 0);
    }

    @Override
    public final void showProgressDialogDelayed() {
      loadingDialog = new FailedPaymentDialog(this, this);
      loadingDialog.setCancelable(false);
      loadingDialog.setCanceledOnTouchOutside(false);
      new Handler().postDelayed(() -> loadingDialog.show(), 200L);
    }

    @Override
    public final void onPause() {
        super.onPause();
        hideLoadingState();
    }

    @Override
    public final void onStop() {
        super.onStop();
        hideLoadingState();
    }

    @Override
    public final void onTestSeriesPaidStatus(String courseID) {
        Intent activityIntent = new Intent(this, NewTestTitleActivity.class);
        activityIntent.putExtra("testid", -1);
        activityIntent.putExtra("isPurchased", courseID);
        startActivity(activityIntent);
    }

    public final void showLoadingState() {
        progressDialog.setMessage(getResources().getString(R.string.please_wait_));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public final void hideLoadingState() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPaymentSuccess(String transactionId) {
        String coupon = Integer.parseInt(loginHelper.getUserId()) + " " + courseId + " " + transactionId + " " + testId;
        Logger.log(coupon);

        PurchaseModel purchase = new PurchaseModel(Integer.parseInt(loginHelper.getUserId()),  courseId, transactionId, testId, String.valueOf(price));
        studyMaterialViewModel.savePurchaseModel(purchase);

        callPurchaseApi(transactionId);
        onTransactionSuccess();
    }

    /**
     * Sends 2 as the test id rather than the testId field, together with the price text and fixed
     * trailing arguments.
     */
    public final void callPurchaseApi(final String transactionID) {
        showLoadingState();
        ApiClient.getInstance(this).getApi().addPurchase(
                loginHelper.getUserId(),
                 courseId,
                 transactionID,
                2,
                String.valueOf(price),
                "0",
                "0",
                "-1"
        ).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                hideLoadingState();
                // A 2xx result clears the stored purchase and closes the store.
                if (response.isSuccessful()) {
                    studyMaterialViewModel.resetPurchaseModel();
                    Toast.makeText(HomeStoreActivity.this, HomeStoreActivity.this.getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
                    HomeStoreActivity.this.finish();
                } else {
                    // A non-2xx result keeps the stored purchase, shows the delayed failure dialog
                    // and records a lead. HomeStorePaymentCallback handles the lead response.
                    HomeStoreActivity.this.showProgressDialogDelayed();
                    ApiClient.getInstance(Appx.appInstance).getApi().add_leads(
                            loginHelper.getUserId(),
                            courseId,
                            2,
                            "Purchase Table not Updated"
                    ).enqueue(new HomeStorePaymentCallback(HomeStoreActivity.this));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                Logger.log("onFailure : onPaymentSuccess");
                // The saved purchase model stays, for MainActivity to send at the next start
                hideLoadingState();
                Toast.makeText(HomeStoreActivity.this, HomeStoreActivity.this.getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onPaymentError(int i, String s) {
        Toast.makeText(this, "Transaction Failed", Toast.LENGTH_LONG).show();
        recordPaymentFailure("Payment Gateway Error", testId, courseId, true);
    }

    @Override
    public final void onCouponApplied(DiscountModel discountModel) {
        dismissProgress();
        Objects.requireNonNull(discountModel);
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        hideLoadingState();
    }

    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        paymentViewModel.resetDiscountModel();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPaymentSucceeded(int price, String transactionId) {
        paymentViewModel.generateChecksum(this, this, transactionId, price, 2, 0, 0, 0);
    }

    @Override
    public final void openPayment(int courseId, int testId, String checksum, String coupon) {
        studyMaterialViewModel.callPaymentApi(this,  courseId, testId, checksum, paymentViewModel.getTransactionPrice(coupon), 0);
    }
}
