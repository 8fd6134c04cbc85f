/*
 * Runs the Google Drive course catalogue screen and the purchase flow for those courses. On create
 * it starts loading all such courses and the user's own courses through CourseViewModel, shows a
 * category fragment, and stacks a detail fragment on top when the screen is opened from search.
 * startCoursePurchase stores the course id, test id and price in fields and opens Razorpay
 * checkout. The gateway then calls onPaymentSuccess or onPaymentError, and both read those fields,
 * so every checkout must go through startCoursePurchase first. Success saves a PurchaseModel
 * locally and then posts it to the server. Failures are recorded as leads and show a delayed
 * failure dialog.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import app.listeners.BaseActivity;
import app.listeners.PurchaseActivity;
import app.listeners.ClickDispatcher;

import config.AppConfig;

import app.ui.fragments.CourseCategoryFragment;
import app.ui.fragments.GoogleDriveCourseDetailFragment;

import utils.AppUtils;
import utils.FailedPaymentDialog;
import utils.LoginManager;

import listeners.CartResultListener;
import listeners.GoogleDriveListener;
import listeners.TestSeriesPaymentListener;

import logging.Logger;

import api.ApiClient;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Razorpay reports checkout results through PaymentResultListener's onPaymentSuccess and
 * onPaymentError, and the other listener interfaces supply the coupon and delayed-dialog callbacks
 * below.
 */
public class GoogleDriveCourseActivity extends PurchaseActivity implements GoogleDriveListener, PaymentResultListener, TestSeriesPaymentListener, CartResultListener {
    public static final int defaultValue = 0;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public CourseCategoryFragment courseFragment;
    public GoogleDriveCourseDetailFragment courseDetailFragment;
    /**
     * onCouponApplied writes to these views, so they must be set before a coupon result arrives.
     */
    public LinearLayout couponResultLayout, checkoutLayout, couponInputLayout;
    public ImageView couponStatusIcon;
    public TextView couponStatusText, titleText;
    public Dialog requestDemoDialog;
    public LoginManager loginHelper;
    public ProgressDialog progressDialog;
    public FailedPaymentDialog loadingDialog;
    /**
     * A reference to this activity, used as the context inside anonymous callbacks and by
     * LoginManager.
     */
    public GoogleDriveCourseActivity selfActivity;
    public BottomSheetDialog bottomSheet;
    public PaymentViewModel paymentViewModel;
    public CourseViewModel courseViewModel;
    /**
     * These are set by startCoursePurchase and read later by the payment callbacks, the purchase
     * call and the lead call.
     */
    public int testId, courseId;
    /**
     * Holds the amount in hundredths of the currency unit, for example "499" becomes 49900.0 and
     * is sent as "49900".
     */
    public double price;
    public String purchaseTitle;
    public EditText couponEditText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window while the config
        // switch is on.
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_course);

        // These dialogs are created once here and reused by every later show and dismiss call.
        requestDemoDialog = new Dialog(this);
        progressDialog = new ProgressDialog(this);
        selfActivity = this;

        Toolbar toolbar = findViewById(R.id.maintoolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }

        // Providers scoped to this activity return the same view model instances across
        // configuration changes.
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        // Both course loads start before the fragments attach, so the data may already be on its
        // way when the list appears.
        courseViewModel.fetchAllGDCourses(null);
        courseViewModel.fetchMyCourses(null);

        this.fragmentManager = getSupportFragmentManager();
        courseFragment = new CourseCategoryFragment();
        courseDetailFragment = new GoogleDriveCourseDetailFragment();

        fragmentTransaction = fragmentManager.beginTransaction();
        // The list is the base fragment and is not put on the back stack, so pressing back from it
        // leaves the activity.
        fragmentTransaction.replace(R.id.layout, courseFragment, "GOOGLE_DRIVE");
        fragmentTransaction.commit();

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // Calling equals on the literal keeps a missing "screenName" extra from throwing.
            if ("SEARCH".equals(mBundle.getString("screenName"))) {
                openCourseDetail();
            }
        }
        loginHelper = new LoginManager(selfActivity);
    }

    /**
     * The detail fragment is added over the list rather than replacing it, and is put on the back
     * stack, so back pops to the list that stayed underneath. The same fragment instance is
     * reused, so it must not already be added when this runs.
     */
    public final void openCourseDetail() {
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.layout, courseDetailFragment, "GOOGLE_DRIVE_COURSE_DETAIL");
        fragmentTransaction.addToBackStack("GOOGLE_DRIVE_COURSE_DETAIL");
        fragmentTransaction.commit();
    }

    /**
     * tPrice must parse as a double, or parseDouble throws NumberFormatException before checkout
     * opens. For example, "250.50" gives a price of 25050.0.
     */
    public final void startCoursePurchase(final int courseId, final int tId, final String tTitle, final String tPrice, final Activity context) {
        this.courseId = courseId;
        this.testId = tId;
        purchaseTitle = "Buying a Course : " + tTitle;
        // The gateway takes the amount in hundredths of the currency unit
        price = Double.parseDouble(tPrice) * 100.0;
        openRazorpayCheckout(selfActivity, courseId, tId, purchaseTitle, price, 0, 0);
    }

    public final void showLoadingState() {
        progressDialog.setMessage(getResources().getString(R.string.please_wait_));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * The null and isShowing checks make repeated calls harmless.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onCouponApplied(DiscountModel discountModel) {
        dismissProgress();
        if (discountModel == null) {
            this.couponInputLayout.setVisibility(View.GONE);
            this.couponResultLayout.setVisibility(View.VISIBLE);
            this.couponStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
            this.couponStatusText.setTextColor(getResources().getColor(R.color.red_900));
            this.couponStatusText.setText(getResources().getString(R.string.invalid_coupon));
        } else {
            this.couponInputLayout.setVisibility(View.GONE);
            this.couponResultLayout.setVisibility(View.VISIBLE);
            this.couponStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
            this.couponStatusText.setTextColor(getResources().getColor(R.color.success));
            this.couponStatusText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), discountModel.getCouponMessage()));
        }
    }

    /**
     * Passes testid as the string "0" alongside the course id.
     */
    public final void openMyCourse(String courseid, String chapterid) {
        startActivity(new Intent(this, MyCourseActivity.class)
                .putExtra("courseid", courseid)
                .putExtra("testid", "0")
        );
    }

    /**
     * The dialog layout is set again on each call, and the window background is made transparent
     * so that the layout's own background shows. The submit button is handled by ClickDispatcher,
     * which receives the number field.
     */
    public void OpenPopup(View view) {
        requestDemoDialog.setContentView(R.layout.dialog_request_demo);
        EditText number = requestDemoDialog.findViewById(R.id.number);
        Button submitDemo = requestDemoDialog.findViewById(R.id.submit_request);
        Button cancelDemo = requestDemoDialog.findViewById(R.id.cancel_request);
        Objects.requireNonNull(requestDemoDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestDemoDialog.show();
        cancelDemo.setOnClickListener(v -> requestDemoDialog.dismiss());
        submitDemo.setOnClickListener(new ClickDispatcher(this, number, 2));
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            Logger.log("onPaymentError : " + s + " - i " + i);
            Toast.makeText(selfActivity, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            insertLead("Payment Gateway Error");
        } catch (Exception e) {
            Logger.log("onPaymentError : " + e.getMessage());
        }
    }

    @Override
    public void onPaymentSuccess(String transactionID) {
        String transactionID_ = transactionID;
        String coupon = Integer.parseInt(loginHelper.getUserId()) + " " + courseId + " " + transactionID + " " + testId;
        Logger.log(coupon);

        // A coupon applied through PaymentViewModel is appended to the transaction id, for example
        // transaction "T1" with code "C5" is sent as "T1_C5".
        if (paymentViewModel.getDiscount() != null) {
            transactionID_ = transactionID + "_" + paymentViewModel.getDiscount().getCouponCode();
        }

        // The int cast drops any fraction, so 25050.7 is sent as "25050".
        PurchaseModel purchase = new PurchaseModel(Integer.parseInt(loginHelper.getUserId()), courseId, transactionID_, testId, String.valueOf((int) price));
        courseViewModel.savePurchaseModel(purchase);
        callPurchaseApi(transactionID_);
        onTransactionSuccess();
    }

    /**
     * Shows the blocking progress dialog, then runs the request asynchronously. Retrofit on
     * Android delivers the result on the main thread, so the callbacks can touch views.
     */
    public final void callPurchaseApi(final String transactionID) {
        showLoadingState();
        Logger.log("callPurchaseApi : " + transactionID + " " + testId);
        ApiClient.getInstance(Appx.appInstance).getApi().addPurchase(
                loginHelper.getUserId(),
                courseId,
                transactionID,
                testId,
                String.valueOf((int) price),
                "0",
                "0",
                "-1"
        ).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                hideLoadingState();
                Logger.log("postPurchase");
                // Only an HTTP 2xx result clears the stored purchase. Any other status leaves it
                // in place and records a lead instead.
                if (response.isSuccessful()) {
                    courseViewModel.resetPurchaseModel();
                    Toast.makeText(GoogleDriveCourseActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                    openScreen(AppUtils.getHomeScreen(GoogleDriveCourseActivity.this));
                } else {
                    insertLead("Purchase Table not Updated");
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                Logger.log("onFailure : onPaymentSuccess");
                // The saved purchase model stays, for MainActivity to send at the next start
                hideLoadingState();
                Toast.makeText(GoogleDriveCourseActivity.this, getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The lead is sent fire-and-forget. Its response is only logged, and a network failure shows
     * the exception message as a toast. The failure dialog appears 200 ms after this call.
     */
    public final void insertLead(String payload) {
        Logger.log("insertLead : " + loginHelper.getUserId() + " " + courseId + " " + testId + " " + payload);
        showProgressDialogDelayed();
        ApiClient.getInstance(this).getApi().add_leads(
                loginHelper.getUserId(),
                courseId,
                testId,
                payload
        ).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                Logger.log("insertLead onResponse " + response.raw().code());
            }

            @Override
            public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                Logger.log("insertLead onFailure " + t.getMessage());
                Toast.makeText(selfActivity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        hideLoadingState();
    }

    public final void hideLoadingState() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.dismiss();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes through back handling, so an open detail fragment is popped before
        // the activity closes.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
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
    public final void showProgressDialogDelayed() {
        loadingDialog = new FailedPaymentDialog(this, this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        new Handler().postDelayed(() -> loadingDialog.show(), 200L);
    }

    @Override
    public final void onResume() {
        super.onResume();
        paymentViewModel.resetDiscountModel();
    }
}
