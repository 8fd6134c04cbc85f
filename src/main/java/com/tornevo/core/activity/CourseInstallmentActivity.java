/*
 * Shows a stored course's installments in a list, lets the user pick a run of consecutive ones,
 * adds up their prices and starts payment through either a payment form screen or a bottom sheet
 * with gateway and coupon options. The course is read as JSON from preferences under
 * COURSE_INSTALLMENT_MODEL in onCreate, and onDestroy clears that key once the screen finishes. A
 * valid pay click sets courseId and totalAmount, and onPaymentSuccess, postPurchase and the error
 * reports read them later, so those callbacks rely on a pay click having run first. On payment
 * success the purchase is saved in the course view model and posted to the server, and a good
 * response resets the stored purchase state and returns to MainActivity.
 */
package com.tornevo.core.activity;

import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.PaymentComponentBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.InstallmentAdapter;
import app.auth.PaymentHelper2;
import app.listeners.CouponDiscountClickListener;
import app.listeners.DispatchingClickListener;
import app.listeners.InstallmentClickListener;
import app.listeners.SwitchClickListener;
import app.listeners.InstallmentNumberComparator;
import app.listeners.PurchaseActivity;

import com.tornevo.core.model.CourseInstallationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;

import listeners.CartActionListener;
import listeners.CartResultListener;
import listeners.TestRowClickListener;

import api.ApiClient;

import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import config.AppConfig;


import logging.Logger;

import kotlin.collections.CollectionsKt;

import kotlin.collections.CollectionsKt;

import app.navigation.FragmentNavigator;

/**
 * Acts as its own listener for installment row taps, cart results, gateway results and cart
 * actions, so the adapter, the click listeners and the payment helper all get this instance.
 */
public final class CourseInstallmentActivity extends PurchaseActivity  implements TestRowClickListener, CartResultListener,
        PaymentResultListener, CartActionListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays -1 until a valid pay click parses the course id; the purchase post and the error
     * reports send whatever value it holds then.
     */
    public int courseId = -1;
    /**
     * Sum of the chosen installment prices, reset to 0 and summed again on each valid pay click,
     * then sent as a string with the purchase.
     */
    public double totalAmount;
    public CourseModel courseModel;
    public InstallmentAdapter adapter;
    public CourseViewModel courseViewModel;
    /**
     * Starts empty in onCreate; onPayClicked sorts it in place by installment number before it
     * checks it.
     */
    public ArrayList<CourseInstallationModel> selectedInstallments;
    public CourseInstallmentActivity courseInstallmentActivity;
    /**
     * Installment number the next selection must follow; 0 means the chosen run must start at
     * installment 1.
     */
    public int lastInstallmentNo;
    public BottomSheetDialog bottomSheetDialog;
    public PaymentHelper2 paymentHelper5;
    public DialogPaymentsBinding paymentDialogBinding;
    public PaymentComponentBuilder binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and hides the window in the recent-apps preview when the
        // config turns screenshots off.
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = PaymentComponentBuilder.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarBinding.toolbar);
        if (getSupportActionBar() != null) {
            //noinspection ConstantConditions
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
            getSupportActionBar().show();
        }
        // Kept so onDestroy can reach the shared preferences through this reference.
        courseInstallmentActivity = this;
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // Clears any discount state the payment view model holds before a coupon can be applied on
        // this screen.
        paymentViewModel.resetDiscountModel();
        paymentHelper5 = new PaymentHelper2(this, this);
        Gson gson = new Gson();
        // If the key is absent, Gson returns null for the null string, so the course must be
        // stored here before this screen opens.
        String jsonCourse = preferences.getString("COURSE_INSTALLMENT_MODEL", null);
        courseModel = gson.fromJson(jsonCourse, CourseModel.class);
        binding.courseTitle.setText(courseModel.getCourseName());
        String description = courseModel.getCourseDescription();
        FragmentNavigator.setHtmlText(description, binding.courseDescription);
        AppUtils.loadImage(this, binding.courseImage, courseModel.getCourseThumbnail());
        List<CourseInstallationModel> installmentModels = courseModel.getInstallationModels();
        // Sorts the course's installments by installment number; lists of 0 or 1 item are left as
        // they are.
        if (installmentModels.size() > 1) {
            CollectionsKt.sortWith(installmentModels, new InstallmentNoComparator<>());
        }
        selectedInstallments = new ArrayList<>();
        adapter = new InstallmentAdapter(courseModel.getInstallationModels(), this);
        binding.installmentRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.installmentRecycler.setAdapter(adapter);
        binding.pay.setOnClickListener(new DispatchingClickListener(this, 4));
    }

    /** The pay button: checks the selected installments and opens the payment form or sheet. */
    public static void onPayClicked(CourseInstallmentActivity activity) {
        activity.onPayClicked();
    }

    /**
     * Validates the selection, then sets courseId and totalAmount, stores the chosen numbers and
     * opens one of two payment routes.
     */
    private void onPayClicked() {
        {
            // A null or empty selection stops here with a prompt, and nothing is stored.
            if (AppUtils.isNullOrEmpty(selectedInstallments)) {
                Toast.makeText(this, "Select at least one installment to buy", Toast.LENGTH_SHORT).show();
            } else {
                boolean hasOneConsSelection = true;
                // Sorting first means the checks below only have to compare neighbours; for
                // example, picks 3,2 become 2,3.
                if (selectedInstallments.size() > 1) {
                    CollectionsKt.sortWith(selectedInstallments, new InstallmentNumberComparator<>());
                }
                // the first selected installment has to follow lastInstallmentNo, or be installment 1 when it is 0
                if (lastInstallmentNo != 0) {
                    // With lastInstallmentNo 2, the first pick must be 3; with 0, the else branch
                    // requires it to be 1.
                    if ((lastInstallmentNo + 1) != CollectionsKt.first(selectedInstallments).getInsNo())
                        hasOneConsSelection = false;
                } else if (CollectionsKt.first(selectedInstallments).getInsNo() != 1)
                    hasOneConsSelection = false;
                if (hasOneConsSelection) {
                    // Each pair of neighbours must differ by exactly 1: 1,2,3 passes, while 1,3
                    // fails at i=0 because 1+1 is not 3. The bound check skips the last item,
                    // which has no next neighbour.
                    for (int i = 0; i < selectedInstallments.size(); i++) {
                        CourseInstallationModel installationModel = selectedInstallments.get(i);
                        if ((i + 1) <= selectedInstallments.size() - 1) {
                            if ((installationModel.getInsNo() + 1) != selectedInstallments.get(i + 1).getInsNo()) {
                                hasOneConsSelection = false;
                                break;
                            }
                        }
                    }
                }
                if (hasOneConsSelection) {
                    // getId is a string, and parseInt throws NumberFormatException if it is not a
                    // whole number.
                    courseId = Integer.parseInt(courseModel.getId());
                    totalAmount = 0.0;
                    StringBuilder instNumbers = new StringBuilder();
                    for (CourseInstallationModel model : selectedInstallments) {
                        totalAmount += model.getInsPrice();
                        instNumbers.append(model.getInsNo()).append(",");
                    }
                    // Joins the numbers with commas and drops the trailing one, so 2,3,4 is stored
                    // as "2,3,4". The list is never empty here, so the trim always has a comma to
                    // remove.
                    preferences.edit().putString("SELECTED_INSTALLMENTS", instNumbers.substring(0, instNumbers.length() - 1)).apply();
                    int id = courseId;
                    // A folder-wise flag of "1" picks FolderCourse; any other value, null
                    // included, picks Course.
                    int purType = "1".equals(courseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse.getKey() : PurchaseType.Course.getKey();
                    String title = courseModel.getCourseName();
                    // The summed total as a string; installments of 500.0 and 250.0 give "750.0".
                    String price = String.valueOf(totalAmount);
                    PaymentDetailsModel drm = new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getCourseThumbnail());
                    // The custom route hands the order and display details to
                    // customPaymentViewModel and opens PaymentFormActivity instead of building the
                    // bottom sheet.
                    if (AppConfig.isCustomPaymentEnabled()) {
                        // The order's amount is whatever paymentViewModel.getTransactionPrice
                        // returns for the summed price.
                        customPaymentViewModel.setCurrentOrderModel(new CustomOrderModel(id,"0", purType, paymentViewModel.getTransactionPrice(price), String.valueOf(0), String.valueOf(0), courseModel.getCourseName()));
                        customPaymentViewModel.setPaymentDetailsModel(drm);
                        startActivity(new Intent(CourseInstallmentActivity.this, PaymentFormActivity.class));
                    } else {
                        // The saved notification uses the course's own price and mrp, not the
                        // installment total; postPurchase shows it after a successful post.
                        AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getPrice(), courseModel.getMrp(), courseModel.getTest_series_id(), PurchaseType.Course));
                        paymentDialogBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
                        bottomSheetDialog = new BottomSheetDialog(this);
                        bottomSheetDialog.setContentView(paymentDialogBinding.rootScroll);
                        bottomSheetDialog.setCanceledOnTouchOutside(true);
                        // Fills the sheet with the course details and the installment total parsed
                        // back to a double.
                        AppUtils.setPaymentDetails(paymentDialogBinding, drm, title, Double.parseDouble(price));
                        // The checksum and the Razorpay order come first; checkout then opens without study material or book.
                        paymentDialogBinding.razorpayLayout.setOnClickListener(new InstallmentClickListener(this, id, purType, title, price, this, 0));
                        // Each payment option's row is shown only when its AppUtils switch allows
                        // it.
                        paymentDialogBinding.playBillingLayout.setVisibility(AppUtils.isPlayBillingEnabled() ? View.VISIBLE : View.GONE);
                        paymentDialogBinding.razorpayLayout.setVisibility(AppUtils.isRazorpayDisabled() ? View.GONE : View.VISIBLE);
                        paymentDialogBinding.playBillingLayout.setOnClickListener(new SwitchClickListener(this, 4));
                        // With discounts on, the coupon area opens with empty input and message,
                        // so an earlier code or message does not carry over.
                        if (paymentViewModel.isDiscountEnabled()) {
                            paymentDialogBinding.couponMessageText.setText("");
                            paymentDialogBinding.couponInput.setText("");
                            paymentDialogBinding.couponMessageLayout.setVisibility(View.VISIBLE);
                        } else {
                            paymentDialogBinding.couponMessageLayout.setVisibility(View.GONE);
                        }
                        // The apply-coupon link starts hidden, and tapping it only shows the
                        // coupon area again.
                        paymentDialogBinding.applyCouponText.setVisibility(View.GONE);
                        paymentDialogBinding.applyCouponText.setOnClickListener(v1 -> paymentDialogBinding.couponMessageLayout.setVisibility(View.VISIBLE));
                        // A DiscountModel later passed to onCouponApplied is applied to this same
                        // dialog binding.
                        paymentDialogBinding.submitCouponLayout.setOnClickListener(new CouponDiscountClickListener(this, purType, id, 0));
                        if (!bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.show();
                        }
                    }
                } else {
                    // Reached when the first pick does not follow lastInstallmentNo or when any
                    // two neighbours are not consecutive.
                    Toast.makeText(this, "Invalid installments are selected. Select consecutive installments and then proceed", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Posts the purchase with the user id, courseId, gateway payment id, purchase type, total and
     * the stored price plan id, which is "-1" when none is stored, while a loading dialog shows.
     */
    public void postPurchase(String paymentId) {
        showLoadingDialog();
        ApiClient.getClient(this).getService().purchaseCourse(Integer.parseInt(loginManager.getUserId()), courseId, paymentId, "1".equals(courseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse.getKey() : PurchaseType.Course.getKey(), String.valueOf(totalAmount), "0", "0", preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                dismissProgressDialog();
                // Closes the payment sheet if it is still open before the result is handled.
                if (bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.dismiss();
                }
                Logger.log("postPurchase");
                if (response.isSuccessful()) {
                    // On success, the plan id goes back to "-1" and the upsell items to an empty
                    // JSON object, and the view model's purchase and book data are cleared, so a
                    // later purchase starts fresh.
                    preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                    preferences.edit().putString("COURSE_UPSELL_ITEMS", "{}").apply();
                    preferences.edit().putString("COURSE_INSTALLMENT_MODEL", "").clear();
                    courseViewModel.resetPurchaseModel();
                    courseViewModel.clearBookUserModel();
                    Toast.makeText(CourseInstallmentActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                    showPurchaseNotification(AppUtils.getPurchaseNotification(CourseInstallmentActivity.this));
                    // Returns to MainActivity and finishes, so onDestroy sees isFinishing and
                    // clears the stored course.
                    startActivity(new Intent(CourseInstallmentActivity.this, MainActivity.class));
                    finish();
                } else {
                    // A non-success HTTP status shows no toast; it is reported through
                    // submitReferralLeads with the purchase type and courseId.
                    submitReferralLeads("Payment Table Not Updated", "1".equals(courseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse.getKey() : PurchaseType.Course.getKey(), courseId, true);
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable t) {
                Logger.log("onFailure : onPaymentSuccess");
                // A failed call closes the wait and says so; the stored purchase model stays, for
                // MainActivity to send at the next start.
                dismissProgressDialog();
                showToast(getResources().getString(R.string.no_connection));
            }
        });
    }

    @Override
    public void onCouponApplied(DiscountModel drm) {
        dismissProgressDialog();
        applyDiscountCoupon(paymentDialogBinding, drm);
    }

    @Override
    public void onPaymentError(int i, String s) {
        // Any exception while logging, clearing or reporting is caught and logged, so this gateway
        // callback cannot crash the screen.
        try {
            Logger.log("onPaymentError : " + s + " - i " + i);
            // Clears the view model's book data so a failed attempt leaves none behind for the
            // next one.
            courseViewModel.clearBookUserModel();
            Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            submitReferralLeads("Payment Gateway Error", "1".equals(courseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse.getKey() : PurchaseType.Course.getKey(), courseId, true);
        } catch (Exception e) {
            Logger.log("onPaymentError : %s", e.getMessage());
        }
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // Built from the course id and from the totalAmount set by the last valid pay click, and
        // saved in the view model before the server post is tried.
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(loginManager.getUserId()), Integer.parseInt(courseModel.getId()), paymentId, "1".equals(courseModel.getFolderWiseCourse()) ? PurchaseType.FolderCourse.getKey() : PurchaseType.Course.getKey(), String.valueOf(totalAmount));
        Logger.log(purchaseModel.toString());
        courseViewModel.savePurchaseModel(purchaseModel);
        postPurchase(paymentId);
        updateAvailableCredits();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored course once the screen is left, so it cannot be opened again from
        // preferences without writing it again; a screen recreated (a rotation) reads it back.
        if (isFinishing()) {
            AppUtils.getSharedPreferences(courseInstallmentActivity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the toolbar's up arrow does anything, but every item returns true, so no selection
        // is passed on.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    public void showToast(@NonNull String message) {
        Toast.makeText(CourseInstallmentActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        dismissProgressDialog();
    }

    public void showMessage(String msg) {
        Toast.makeText(CourseInstallmentActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startCoursePurchase(int courseId, int purchaseType, String title, String price, int planId, int discountId) {
        // Prefixes the title and multiplies the price by 100 for checkout; "750.0" becomes
        // 75000.0. parseDouble throws if price is not numeric.
        title = "Buying a Course : " + AppUtils.formatTitle(title);
        openRazorpayCheckout(CourseInstallmentActivity.this, courseId, purchaseType, title, Double.parseDouble(price) * 100, planId, discountId);
    }
}
