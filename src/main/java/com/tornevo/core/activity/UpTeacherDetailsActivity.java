/*
 * Shows a teacher's details in a fragment and runs course purchases through Razorpay checkout.
 * onCreate picks the fragment from the "type" extra and sets up the view models and dialogs.
 * startCoursePurchase stores the course id, test id and amount, then opens checkout. Razorpay then
 * calls onPaymentSuccess or onPaymentError. On success a PurchaseModel is saved locally and posted
 * by callPurchaseApi, which clears the saved model when the server accepts it, or shows a
 * failed-payment dialog and inserts a lead when it does not. Coupon results come back through
 * onCouponApplied, and every open dialog is closed on pause, stop and destroy.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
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
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import app.listeners.ActionClickListener10;
import app.listeners.ClickDispatcher6;
import app.listeners.PurchaseActivity;
import app.listeners.UpTeacherLeadCallback;

import app.ui.fragments.CourseDetailFragment;
import app.ui.fragments.TeacherDetailsFragment;

import listeners.CartResultListener;
import listeners.TestRowClickListener;
import listeners.TestSeriesPaymentListener;

import api.ApiClient;

import utils.AppUtils;
import utils.FailedPaymentDialog;
import utils.LoginManager;

import java.util.Objects;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import config.AppConfig;

import logging.Logger;

public class UpTeacherDetailsActivity extends TeacherDetailsActivity implements TestRowClickListener, PaymentResultListener, TestSeriesPaymentListener, CartResultListener {
    
    /**
     * Set to this in onCreate; used as the context for toasts, the checkout call and the
     * LoginManager.
     */
    public UpTeacherDetailsActivity activityContext;
    public String teacherId, type, purchaseTitle, teacherName;
    public LinearLayout couponInputLayout;
    public LinearLayout couponStatusLayout;
    public ImageView couponStatusIcon;
    public TextView couponMessageText;
    public EditText couponEditText;
    public FrameLayout contentLayout;
    public Dialog demoDialog;
    public static final int PAYMENT_NONE = 0;
    public int paymentMode;
    public Bundle extras;
    public TeacherDetailsFragment teacherFragment;
    public FragmentManager fragmentManager;
    public CourseDetailFragment courseDetailFragment;
    public BottomSheetDialog bottomSheetDialog;
    public LoginManager userSession;
    public PaymentViewModel paymentViewModel;
    public CourseViewModel courseViewModel;
    /**
     * Set by startCoursePurchase and read by the payment callbacks; both stay 0 until a purchase
     * starts.
     */
    public int courseId, testId;
    /**
     * Price in paise, from startCoursePurchase: a price of "250" becomes 25000.0, and it is sent
     * as the string "25000" after the int cast.
     */
    public double amountPaise;
    public TextView titleText;
    public LinearLayout loadingLayout;
    /**
     * Failed-payment dialog, created fresh each time showProgressDialogDelayed runs.
     */
    public FailedPaymentDialog dialog;

    @Override
    public final void onPaymentOptionChanged(int paymentOption, String orderId, int amount, int id, int typeId) {
        // Forwards the checksum request to the view model, passing the testId field from the last
        // startCoursePurchase together with the values given here.
        paymentViewModel.generateChecksum(this, this, orderId, paymentOption, testId, amount, id, typeId);
    }

    /**
     * Each dialog is checked for null and for showing, so this is safe to call from lifecycle
     * methods before the bottom sheet has ever been created.
     */
    public final void dismissAllDialogs() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (this.bottomSheetDialog != null && this.bottomSheetDialog.isShowing()) {
            this.bottomSheetDialog.dismiss();
        }
    }

    @Override
    public void onPaymentError(final int i, final String s) {
        try {
            Logger.log("onPaymentError : " + s + " - i " + i);
            Toast.makeText(activityContext, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            this.submitReferralLeads("Payment Gateway Error", testId, courseId, true);
        } catch (final Exception ex) {
            Logger.log("onPaymentError : " + ex.getMessage());
        }
    }
    
    @Override
    public final void dismissProgressDialog() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }
    
    @Override
    public void onPaymentSuccess(String s) {
        // Integer.parseInt throws NumberFormatException if the stored user id is not numeric, and
        // that would stop the purchase from being saved.
        Logger.log(Integer.parseInt(userSession.getUserId()) + " " + courseId + " " + s + " " + testId);
        if (this.paymentViewModel.getDiscount() != null) {
            // A payment id "abc" with coupon code "SAVE10" becomes "abc_SAVE10", and this combined
            // string is what gets saved and posted.
            s = s + "_" + this.paymentViewModel.getDiscount().getCouponCode();
        }
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(userSession.getUserId()), courseId, s, testId, String.valueOf((int) amountPaise));
        // The purchase is stored locally before the network call, so it survives a failed request.
        courseViewModel.savePurchaseModel(purchaseModel);
        callPurchaseApi(s);
    }
    
    public final void callPurchaseApi(final String s) {
        // Shown before the request is queued; dismissAllDialogs in both callbacks closes it again.
        showProgressDialog();
        Logger.log("callPurchaseApi : " + s + " " + testId);
        // The request is asynchronous, and its callbacks run on the main thread, so they can touch
        // dialogs and toasts directly.
        ApiClient.getInstance(this).getApiService().postPurchase(utils.UserIdUtils.parseUserId(userSession), courseId, s, testId, String.valueOf((int) amountPaise), "0", "0", "-1").enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onFailure(final Call<PaymentResponse> call, final Throwable t) {
                Logger.log("onFailure : onPaymentSuccess");
                // On a network failure the dialogs close and the saved purchase model stays, for
                // MainActivity to send at the next start.
                dismissAllDialogs();
                Toast.makeText(UpTeacherDetailsActivity.this, getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }
            
            @Override
            public void onResponse(final Call<PaymentResponse> call, final Response<PaymentResponse> response) {
                dismissAllDialogs();
                Logger.log("postPurchase");
                // A non-2xx reply means the server did not record the purchase, even though
                // Razorpay reported success.
                if (!response.isSuccessful()) {
                    // The purchase was not recorded: show the failed-payment dialog and report a lead
                    Logger.log("insertLead : " + userSession.getUserId() + " " + courseId + " " + testId + " Purchase Table not Updated");
                    // Shows the failed-payment dialog after a short delay, because the progress
                    // dialog was closed just above.
                    showProgressDialogDelayed();
                    ApiClient.getInstance(Appx.appInstance).getApiService().insertLead(userSession.getUserId(), courseId, testId, "Purchase Table not Updated")
                            .enqueue(new UpTeacherLeadCallback(UpTeacherDetailsActivity.this));
                } else {
                    // Clearing the saved model here keeps a confirmed purchase from being sent a
                    // second time.
                    courseViewModel.resetPurchaseModel();
                    Toast.makeText(UpTeacherDetailsActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                    showPurchaseNotification(AppUtils.getPurchaseNotification(UpTeacherDetailsActivity.this));
                }
            }
        });
    }
    
    @Override
    public final void onStop() {
        // Closing dialogs when the window goes away stops them from leaking the activity's window.
        super.onStop();
        dismissAllDialogs();
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        dismissAllDialogs();
    }
    
    @Override
    public final void showProgressDialog() {
        // Needs progressDialog to exist, so it must not run before onCreate. The dialog can't be
        // cancelled, so the user cannot close it while a request is in flight.
        this.progressDialog.setMessage(getResources().getString(R.string.please_wait_));
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }
    
    @Override
    public final void showProgressDialogDelayed() {
        // Despite the method name, this builds a FailedPaymentDialog and does not touch the
        // progress dialog. It can't be cancelled by back or by an outside touch.
        this.dialog = new FailedPaymentDialog(this, this);
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);
        // A Handler built with no arguments uses the calling thread's looper, so the dialog shows
        // on the main thread 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.show();
            }
        }, 200L);
    }
    
    @Override
    public final void onCouponApplied(final DiscountModel model) {
        this.dismissProgressDialog();
        // A null model means the coupon was rejected. Both branches hide the input row and show
        // the status row, and only the icon, the colour and the text differ.
        if (model == null) {
            this.couponInputLayout.setVisibility(View.GONE);
            couponStatusLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessageText.setTextColor(getResources().getColor(R.color.red_900));
            couponMessageText.setText(getResources().getString(R.string.invalid_coupon));
        } else {
            couponInputLayout.setVisibility(View.GONE);
            couponStatusLayout.setVisibility(View.VISIBLE);
            couponStatusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
            couponMessageText.setTextColor(getResources().getColor(R.color.success));
            couponMessageText.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), model.getCouponMessage()));
        }
    }
    
    public void OpenPopup(final View view) {
        // The content view is set again on every call, so each tap rebuilds the dialog's views
        // from the layout.
        this.demoDialog.setContentView(R.layout.dialog_request_demo);
        EditText phone = demoDialog.findViewById(R.id.number);
        Button reqdemo = this.demoDialog.findViewById(R.id.submit_request);
        Button cancel = this.demoDialog.findViewById(R.id.cancel_request);
        Window window = this.demoDialog.getWindow();
        Objects.requireNonNull(window);
        // A transparent window background lets the layout's own background show, without the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        demoDialog.show();
        
        cancel.setOnClickListener(new ClickDispatcher6(this, 18));
        // The phone field is handed to the submit listener, which reads the number when the button
        // is tapped.
        reqdemo.setOnClickListener(new ActionClickListener10(this, phone, 1));
    
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_teacher_details);  
        if (AppConfig.screenshotDisabled) {
            // FLAG_SECURE blocks screenshots and screen recording of this window when the config
            // flag is on.
            this.getWindow().setFlags(LayoutParams.FLAG_SECURE, LayoutParams.FLAG_SECURE);
        }
        teacherId = getIntent().getStringExtra("teacher_id");
        getResources();
    
        this.contentLayout = findViewById(R.id.layout);
        
        this.contentLayout.setVisibility(View.VISIBLE);
        this.demoDialog = new Dialog(this);
        // The progress dialog must exist before showLoadingDialog and the delayed dismiss below
        // use it.
        this.progressDialog = new ProgressDialog(this);
        activityContext = this;
        this.setSupportActionBar((Toolbar)this.findViewById(R.id.maintoolbar));
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setTitle("");
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
        
        // Warms up the Razorpay checkout so it opens faster when a purchase starts.
        Checkout.preload(this);
        
        showLoadingDialog();
        // The loading dialog is closed after a fixed 1000 ms, not when the fragment finishes
        // loading.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
            }
        }, 1000L);
        this.extras = getIntent().getExtras();
        this.paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        
        fragmentManager = getSupportFragmentManager();
        courseDetailFragment = new CourseDetailFragment(true);
        
        if (this.extras != null) {
            this.type = this.extras.getString("type");
            String param = this.extras.getString("param");
            this.teacherName = this.extras.getString("name");
        }
        // "teacher" builds the fragment with a null param, and "client" passes the "param" extra
        // through.
        if (this.type != null && "teacher".equals(this.type)) {
            this.teacherFragment = new TeacherDetailsFragment(teacherId, null, teacherName);
        } else if (this.type != null && "client".equals(this.type)) {
            this.teacherFragment = new TeacherDetailsFragment(teacherId, this.extras.getString("param"), this.teacherName);
        }
        androidx.fragment.app.FragmentTransaction beginTransaction = this.fragmentManager.beginTransaction();
        beginTransaction.replace(R.id.layout, this.teacherFragment, null);
        beginTransaction.commitAllowingStateLoss();
        final Bundle extras2 = this.getIntent().getExtras();
        // When the screen is opened from search, the course detail fragment is stacked on top of
        // the teacher fragment at once.
        if (extras2 != null && "SEARCH".equals(extras2.getString("screenName"))) {
            this.showCourseDetail();
        }
        // Created last in onCreate; the payment callbacks read the user id from it.
        this.userSession = new LoginManager(activityContext);

    }
    
    public final void showCourseDetail() {
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        final androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // add rather than replace keeps the teacher fragment underneath, and the back-stack entry
        // lets Back return to it.
        transaction.add(R.id.layout, this.courseDetailFragment, "COURSE_DETAIL");
        transaction.addToBackStack("COURSE_DETAIL");
        transaction.commitAllowingStateLoss();
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissAllDialogs();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // The discount is cleared every time the screen resumes, so onPaymentSuccess only appends
        // a coupon applied since the last resume.
        this.paymentViewModel.resetDiscountModel();
    }
    
    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Home is treated as Back, and the item is still passed on to super.
        if (menuItem.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
    
    @Override
    public final void startCoursePurchase(final int courseId, final int testId, final String title, final String s, final int n, final int n2) {
        this.courseId = courseId;
        this.testId = testId;
        this.purchaseTitle = "Buying a Course : " + title;
        this.amountPaise = Double.parseDouble(s) * 100.0;
        this.openRazorpayCheckout(activityContext, courseId, testId, this.purchaseTitle, this.amountPaise, n, n2);
    }
    
    public final void openMyCourse(String s, String s2, String s3) {
        // All three values go into the intent as strings, under the keys "courseid", "testid" and
        // "isPurchased".
        final Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", s);
        intent.putExtra("testid", s2);
        intent.putExtra("isPurchased", s3);
        this.startActivity(intent);
    }
}
