/*
 * Lists the courses of one offline center, named by the launching intent, and takes the user
 * through buying one. onCreate collects demo course ids from preferences and asks
 * OfflineCenterViewModel for the center's courses, which showOfflineCourses puts in the list. A
 * chosen course is stored in CourseViewModel. showPaymentOptions then opens either a payment form
 * or a bottom sheet with Razorpay, installment and coupon options. startCoursePurchase records the
 * item and amount and opens checkout, and onPaymentSuccess saves a purchase and posts it through
 * callPurchaseApi. The item id, type, quantity and amount fields carry state from checkout start
 * to these payment callbacks, so checkout has to start first.
 */
package com.tornevo.core.activity;

import app.ui.binding.ActivityOfflineCenterCoursesBinding;
import app.ui.fragments.CourseDetailFragment3;
import app.ui.fragments.MyCourseFragment;
import app.listeners.ActionClickListener6;
import app.listeners.ButtonClickListener;
import app.listeners.CourseActionClickListener2;
import app.listeners.CouponClickListener;
import app.listeners.InsertLeadCallback3;
import app.listeners.OfflineCoursePaymentClickListener;
import app.listeners.PaymentOptionClickListener;
import app.listeners.PurchaseActivity;
import app.adapter.OfflineCenterCourseAdapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.OfflineCenterViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;


import listeners.CartResultListener;
import callbacks.CourseListener;
import listeners.OfflineCentersListener;
import listeners.TestRowClickListener;
import listeners.TestSeriesPaymentListener;

import api.ApiClient;

import utils.AppUtils;
import utils.LoginManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import config.AppConfig;

import logging.Logger;

/**
 * Acts as the receiver for course selection, Razorpay results, checkout options, cart and course
 * callbacks. Several of those callbacks are empty because this screen does not use them.
 */
public class OfflineCenterCoursesActivity extends PurchaseActivity implements OfflineCentersListener, TestRowClickListener, PaymentResultListener, TestSeriesPaymentListener, CartResultListener, CourseListener {
    public ActivityOfflineCenterCoursesBinding binding;
    public String centerName;
    public OfflineCenterViewModel offlineCenterViewModel;
    public CourseViewModel courseViewModel13;
    public LoginManager userSession3;
    /**
     * Purchase state written by startCoursePurchase and showPaymentOptions, and later read by
     * onPaymentSuccess and callPurchaseApi. quantity stays 0 unless a book order sets it.
     */
    public int itemId, itemType, quantity = 0;
    public PaymentViewModel paymentViewModel9;
    /**
     * Shared payment sheet reused by each showPaymentOptions call; dismissDialogs closes it along
     * with the progress dialog.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * The coupon views belong to the payment sheet and stay null until showPaymentOptions binds
     * them, so onDiscountApplied depends on that having run.
     */
    public TextView applyCouponView;
    public LinearLayout couponLayout;
    public EditText couponEditText;
    public LinearLayout submitCouponLayout;
    public LinearLayout couponMessageLayout;
    public ImageView couponIconView;
    public TextView couponMessageView;
    public String orderDescription;
    /**
     * Price times 100, for example "250" becomes 25000.0, and it is sent to the backend truncated
     * to an int.
     */
    public double amount;
    public ProgressDialog progressDialog9;
    public CourseDetailFragment3 courseFragment;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public Type demoCoursesType;
    public List<DemoRequestResponseDataModel> demoCourses;
    /**
     * Course ids of the user's demo requests, split from comma-joined strings, handed to the
     * course adapter.
     */
    public ArrayList courseIds = new ArrayList();
    public static final int INITIAL_VALUE = 0;
    public OfflineCenterCoursesActivity activityRef;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and hides the window content in the recent-apps view when
        // the config asks for it.
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding = ActivityOfflineCenterCoursesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.mainToolbar);
        activityRef = this;
        if (getSupportActionBar() != null) {
            binding.mainToolbar.setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The launching intent must carry a "centerName" extra; without extras this throws, and
        // the name is the only key used to load courses.
        this.centerName = getIntent().getExtras().getString("centerName");
        bottomSheetDialog = new BottomSheetDialog(this);
        progressDialog9 = new ProgressDialog(this);
        offlineCenterViewModel = new ViewModelProvider(this).get(OfflineCenterViewModel.class);
        paymentViewModel9 = new ViewModelProvider(this).get(PaymentViewModel.class);
        courseViewModel13 = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        userSession3 = new LoginManager(this);
        fragmentManager = getSupportFragmentManager();
        courseFragment = new CourseDetailFragment3();
        fragmentTransaction = fragmentManager.beginTransaction();
        demoCoursesType = new DemoCoursesTypeToken().getType();
        // Gson returns null for a null string, so a missing preference leaves demoCourses null,
        // and the guard below then skips the loop.
        demoCourses = new Gson().fromJson(sharedPreferences.getString("DEMO_COURSES", null), demoCoursesType);
        if (demoCourses != null && !demoCourses.isEmpty()) {
            for (DemoRequestResponseDataModel demoCourse : demoCourses) {
                String assetId = demoCourse.getCourseId();
                // One demo record may hold several ids, for example "12,15" adds "12" and "15" as
                // separate entries.
                StringTokenizer stringTokenizer = new StringTokenizer(assetId, ",");
                while (stringTokenizer.hasMoreTokens()) {
                    courseIds.add(stringTokenizer.nextToken());
                }
            }
        }

        // Starts the course load for this center and passes the activity as the receiver of the
        // result.
        offlineCenterViewModel.getOfflineCenterCourses(this, centerName);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clears any coupon each time the screen returns, so a discount from an earlier attempt is
        // not carried into a new checkout.
        paymentViewModel9.resetDiscountModel();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dialogs are closed at every teardown stage so none stays attached to a window that is
        // going away.
        dismissDialogs();
    }

    @Override
    public final void onStop() {
        super.onStop();
        dismissDialogs();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dismissDialogs();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Makes the toolbar's up arrow behave like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void showProgressDialog() {
        progressDialog9.setMessage(getResources().getString(R.string.please_wait_));
        progressDialog9.setCancelable(false);
        progressDialog9.show();
    }

    @Override
    public final void showProgressDialogDelayed() {

    }

    @Override
    public final void dismissProgressDialog() {
        if (progressDialog9 != null && progressDialog9.isShowing())
            progressDialog9.dismiss();
    }

    @Override
    public final void dismissDialogs() {
        if (progressDialog9 != null && progressDialog9.isShowing())
            progressDialog9.dismiss();
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing())
            bottomSheetDialog.dismiss();
    }

    /**
     * Swaps the list for the no-data layout.
     */
    public final void showEmptyState() {
        binding.offlineCenterCoursesRecycler.setVisibility(View.GONE);
        binding.offlineCenterCoursesNoDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showOfflineCenters(List<OfflineCenterModel> offlineCenterModels) {

    }

    @Override
    public final void setCourses(List<CourseModel> courseModels) {
        //NA
    }

    @Override
    public final void onCourseSelected(CourseModel courseModel) {
        // NA
    }

    @Override
    public final void OpenCourse(OfflineCenterCourseModel offlineCenterCourseModel) {
        // Both selection callbacks store the course in CourseViewModel, and startCoursePurchase
        // later reads it back from there.
        courseViewModel13.setSelectedOfflineCourse(offlineCenterCourseModel);
    }

    @Override
    public final void setSelectedCourse(OfflineCenterCourseModel offlineCenterCourseModel) {
        courseViewModel13.setSelectedOfflineCourse(offlineCenterCourseModel);
    }

    /**
     * Each selected course gets a fresh detail fragment, since one fragment can't be added twice.
     */
    public final void prepareCourseDetail() {
        courseFragment = new CourseDetailFragment3();
    }

    public final void showOfflineCourses(List<OfflineCenterCourseModel> offlineCenterCourseModels) {
        // A null or empty list shows the no-data layout instead of the recycler.
        if (offlineCenterCourseModels != null && !offlineCenterCourseModels.isEmpty()) {
            binding.offlineCenterCoursesRecycler.setVisibility(View.VISIBLE);
            binding.offlineCenterCoursesNoDataLayout.setVisibility(View.GONE);

            binding.offlineCenterCoursesRecycler.setLayoutManager(new LinearLayoutManager(this));
            // A new adapter is built on every call, with the demo course ids from onCreate and
            // this activity as its listeners.
            final OfflineCenterCourseAdapter offlineCenterCourseAdapter = new OfflineCenterCourseAdapter(this, offlineCenterCourseModels, this, courseIds,
                    this);
            binding.offlineCenterCoursesRecycler.setAdapter(offlineCenterCourseAdapter);
        } else {
            binding.offlineCenterCoursesRecycler.setVisibility(View.GONE);
            binding.offlineCenterCoursesNoDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPaymentSuccess(String razorpay_payment_id) {
        // getUserId must return numeric text, because Integer.parseInt throws on anything else,
        // both here and in callPurchaseApi.
        Logger.log(Integer.parseInt(userSession3.getUserId()) + " " + itemId + " " + razorpay_payment_id + " " + itemType);
        if (paymentViewModel9.getDiscount() != null) {
            // With a coupon in effect, its code rides on the payment id. For example "pay_A" with
            // coupon "NEW" becomes "pay_A_NEW", and that combined value is both saved and posted.
            razorpay_payment_id = razorpay_payment_id + "_" + paymentViewModel9.getDiscount().getCouponCode();
        }
        final PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(userSession3.getUserId()), itemId, razorpay_payment_id, itemType, String.valueOf((int) amount));
        Logger.log(purchaseModel.toString());
        // The purchase is saved before the network call, so a copy exists even if the request
        // below fails.
        courseViewModel13.savePurchaseModel(purchaseModel);
        callPurchaseApi(razorpay_payment_id);
        courseViewModel13.resetBookCourseModel();
        updateAvailableCredits();
    }

    @Override
    public void onPaymentError(int i2, String s) {

        try {
            Logger.log("onPaymentError : " + s + " - i " + i2);
            Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            submitReferralLeads("Payment Gateway Error", itemType, itemId, true);
        } catch (Exception e) {
            Logger.log("onPaymentError : " + e.toString());
        }
    }

    public final void callPurchaseApi(String razorpay_payment_id) {
        showProgressDialog();
        Logger.log("callPurchaseApi : " + razorpay_payment_id + " " + itemType + " " + amount);

        // The request sends this copy of the id.
        final String finalRazorpay_payment_id = razorpay_payment_id;
        // Posts the purchase with the current item fields. The amount is sent as an integer string
        // and the quantity is the one set by the last book order, otherwise 0.
        ApiClient.getInstance(this).getApi().savePurchase(
                Integer.parseInt(userSession3.getUserId()),
                itemId, finalRazorpay_payment_id, itemType, String.valueOf((int) amount), String.valueOf(0), String.valueOf(quantity), "-1")
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        // dismissDialogs also closes the payment sheet, not only the progress
                        // dialog.
                        dismissDialogs();
                        Logger.log("postPurchase");
                        if (response.isSuccessful()) {
                            // Only a successful response clears the saved purchase model.
                            courseViewModel13.resetPurchaseModel();
                            Toast.makeText(OfflineCenterCoursesActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                            showPurchaseNotification(AppUtils.getPurchaseNotification(OfflineCenterCoursesActivity.this));
                            // On success the course list is hidden and My Courses is shown in the
                            // fragment container in its place.
                            binding.offlineCenterMainLayout.setVisibility(View.GONE);
                            binding.offlineCenterFragmentLayout.setVisibility(View.VISIBLE);
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.offlineCenterFragmentLayout, new MyCourseFragment(), "MyCourseFragment");
                            fragmentTransaction.commit();
                        } else {
                            Logger.log("insertLead : " + userSession3.getUserId() + " " + itemId + " " + itemType
                                    + " Purchase Table not Updated");
                            // A non-success HTTP response is reported as a lead so the unrecorded
                            // payment can be followed up. The call uses the application-level
                            // instance as its context.
                            ApiClient.getInstance(Appx.appInstance).getApi().insertLead(userSession3.getUserId(), itemId, itemType, "Purchase Table not Updated")
                                    .enqueue(new InsertLeadCallback3(OfflineCenterCoursesActivity.this));
                        }
                    }

                    @Override
                    public final void onFailure(Call<PaymentResponse> call, Throwable t) {
                        Logger.log("onFailure : onPaymentSuccess");
                        // A transport failure closes the dialogs and says so. The saved purchase
                        // model stays, for MainActivity to send at the next start.
                        dismissDialogs();
                        Toast.makeText(OfflineCenterCoursesActivity.this, getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public final void onSubscriptionCourses(List<CourseModel> courseModels) {
        // NA
    }

    @Override
    public final void onPaymentOptionChanged(int couponId, String byReferral, int newId, int mockTestType, int comboType) {
        // Forwards the chosen coupon, referral and type options to the payment view model, with
        // this activity as both context and listener.
        paymentViewModel9.generateChecksum(this, this, byReferral, couponId, itemType, newId, mockTestType, comboType);
    }

    @Override
    public final void startCoursePurchase(int itemId, int itemType, String title, String price, int couponId, int quantity) {
        this.itemId = itemId;
        this.itemType = itemType;
        orderDescription = "Buying a Course : " + title;
        // Example: price "199.5" gives amount 19950.0. A non-numeric price throws
        // NumberFormatException.
        amount = Double.parseDouble(price) * 100;
        Logger.log(courseViewModel13.getSelectedOfflineCourse().toString());
        // The book path runs only when the selected course has a positive book id and shipping
        // details are present. getBookId must parse as an integer.
        if (Integer.parseInt(courseViewModel13.getSelectedOfflineCourse().getBookId()) > 0 && courseViewModel13.getSelectedBookUserModel() != null) {
            JSONObject jsonObject = new JSONObject();
            this.quantity = quantity;
            StoreOrderModel storeOrderModel = courseViewModel13.getSelectedBookUserModel();
            try {
                jsonObject.put("base_url", "https://backend.example/");
                jsonObject.put("user_id", userSession3.getUserId());
                jsonObject.put("item_type", itemType);
                jsonObject.put("item_id", itemId);
                jsonObject.put("amount", amount);
                jsonObject.put("email", storeOrderModel.getEmail());
                jsonObject.put("phone", storeOrderModel.getPhone());
                jsonObject.put("city", storeOrderModel.getCity());
                jsonObject.put("state", storeOrderModel.getState());
                // Address and landmark are joined with ";;", and quantity and care_of use "&&" to
                // pack two values into one note field.
                jsonObject.put("address", storeOrderModel.getAddress() + ";;" + storeOrderModel.getLandmark());
                jsonObject.put("pincode", storeOrderModel.getPinCode());
                jsonObject.put("quantity", storeOrderModel.getQuantity() + "&&" + quantity);
                jsonObject.put("phone_number_2", storeOrderModel.getPhone2());
                jsonObject.put("post_office", storeOrderModel.getPost());

                if (paymentViewModel9.getDiscount() == null) {
                    // With no coupon, care_of ends in a bare "&&", so the field keeps the same
                    // two-part shape either way. For example "X" becomes "X&&", or "X&&NEW" with
                    // coupon "NEW".
                    jsonObject.put("care_of", storeOrderModel.getCareOf() + "&&");
                } else {
                    jsonObject.put("care_of", storeOrderModel.getCareOf() + "&&" + paymentViewModel9.getDiscount().getCouponCode());
                }

            } catch (JSONException e) {
                // A JSON error is only printed, and checkout still opens with whatever fields were
                // already put.
                e.printStackTrace();
            }
            Logger.log(jsonObject.toString());
            openRazorpayCheckoutWithNotes(this, orderDescription, amount, jsonObject);
        } else {
            // Courses without a book go to plain checkout with no shipping notes, and quantity is
            // left unchanged.
            openRazorpayCheckout(this, itemId, itemType, orderDescription, amount, 0, 0);
        }
    }

    @Override
    public final void onDiscountApplied(DiscountModel discount) {
        // Called after a coupon check; a null discount means the coupon was rejected.
        dismissProgressDialog();
        if (discount == null) {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear_red));
            couponMessageView.setTextColor(getResources().getColor(R.color.red_900));
            couponMessageView.setText(getResources().getString(R.string.invalid_coupon));
        } else {
            couponLayout.setVisibility(View.GONE);
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponIconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green));
            couponMessageView.setTextColor(getResources().getColor(R.color.success));
            // Example message: the success string followed by " 10% Off" for a 10 percent
            // discount.
            couponMessageView.setText(getResources().getString(R.string.coupon_applied_successfully) + " " + discount.getPercentOff() + "% Off");
        }
    }


    public final void openMyCourse(String courseID, String testId) {
        // Opens MyCourseActivity with the given course and test ids as "courseid" and "testid"
        // extras.
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", courseID);
        intent.putExtra("testid", testId);
        startActivity(intent);
    }


    public final void showComboBookDialog(OfflineCenterCourseModel offlineCenterCourseModel) {
        // Builds a new sheet on each call, not the shared bottomSheetDialog, so dismissDialogs
        // does not close this one.
        BottomSheetDialog bookBottomSheet = new BottomSheetDialog(this, R.style.SheetDialog);
        bookBottomSheet.setContentView(R.layout.combo_book_layout);
        bookBottomSheet.setCanceledOnTouchOutside(true);
        TextView bookName = bookBottomSheet.findViewById(R.id.comboBookTitle);
        ImageView bookImage = bookBottomSheet.findViewById(R.id.comboBookImage);
        TextView comboBookPrice = bookBottomSheet.findViewById(R.id.comboBookPrice);
        Button skipButton = bookBottomSheet.findViewById(R.id.comboBookSkip);
        TextView comboBookOfferPrice = bookBottomSheet.findViewById(R.id.comboBookOfferPrice);
        Button comboBookProceed = bookBottomSheet.findViewById(R.id.comboBookProceed);
        bookName.setText(offlineCenterCourseModel.getBook().getTitle());
        comboBookPrice.setText(offlineCenterCourseModel.getBook().getPrice());
        // The list price is shown struck through, with the discount price shown beside it as the
        // offer.
        comboBookPrice.setPaintFlags(comboBookPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        comboBookOfferPrice.setText(offlineCenterCourseModel.getBook().getDiscountPrice());
        Glide.with(this).load(offlineCenterCourseModel.getBook().getImage()).into(bookImage);
        // Both button handlers receive this activity, the sheet and the course.
        skipButton.setOnClickListener(new ActionClickListener6(this, bookBottomSheet, offlineCenterCourseModel, 4));
        comboBookProceed.setOnClickListener(new CourseActionClickListener2(this, bookBottomSheet, offlineCenterCourseModel, 3));
        if (!bookBottomSheet.isShowing()) {
            bookBottomSheet.show();
        }
    }

    public final void showPaymentOptions(int itemId, String title, OfflineCenterCourseModel offlineCenterCourseModel, Activity
            context, int isCustomCourse) {
        // When the payment form is enabled, the bottom sheet is skipped. The order is built from
        // the course price and title with empty payment details, and PaymentFormActivity takes
        // over.
        if (AppConfig.isPaymentFormEnabled()) {
            CustomOrderModel customOrderModel = new CustomOrderModel(itemId,
                    "0",
                    1,
                    offlineCenterCourseModel.getPrice(),
                    "0",
                    "0",
                    title);
            customPaymentViewModel.setCurrentOrderModel(customOrderModel);
            PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(null, null, "");
            customPaymentViewModel.setPaymentDetailsModel(paymentDetailsModel);
            startActivity(new Intent(this, PaymentFormActivity.class));
        } else {
            // Resets the coupon so the sheet opens with no discount applied; itemType is then
            // fixed to 1 for this checkout.
            paymentViewModel9.resetDiscountModel();
            bottomSheetDialog.setContentView(R.layout.dialog_payments);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            itemType = 1;

            applyCouponView = bottomSheetDialog.findViewById(R.id.apply_coupon);
            couponLayout = bottomSheetDialog.findViewById(R.id.coupon_layout);
            couponEditText = bottomSheetDialog.findViewById(R.id.coupon_text);
            submitCouponLayout = bottomSheetDialog.findViewById(R.id.submit_coupon);
            couponMessageLayout = bottomSheetDialog.findViewById(R.id.coupon_message_layout);
            couponIconView = bottomSheetDialog.findViewById(R.id.coupon_icon);
            couponMessageView = bottomSheetDialog.findViewById(R.id.coupon_message);

            final LinearLayout razorpayLayout = bottomSheetDialog.findViewById(R.id.razorpay_layout);
            final LinearLayout bharatxLayout = bottomSheetDialog.findViewById(R.id.bharatx_layout);

            String price = offlineCenterCourseModel.getInstallmentAmount();

            // The installment option appears only when an installment amount is set and is neither
            // "-1" nor "0". For example "1500" shows it and "0" hides it. areEqual compares
            // null-safely.
            if (AppUtils.isNullOrEmpty(price) || Intrinsics.areEqual(price, "-1") || Intrinsics.areEqual(price, "0")) {
                bharatxLayout.setVisibility(View.GONE);
            } else {
                bharatxLayout.setVisibility(View.VISIBLE);
            }

            razorpayLayout.setVisibility(View.VISIBLE);

            // Tapping Razorpay passes the course and context on to the offline payment handler,
            // which starts checkout.
            razorpayLayout.setOnClickListener(new OfflineCoursePaymentClickListener(this, itemId, title, offlineCenterCourseModel, context, isCustomCourse));
            bharatxLayout.setOnClickListener(new PaymentOptionClickListener(this, offlineCenterCourseModel, 1, itemId, 0));
            if (paymentViewModel9.isDiscountEnabled()) {
                // When coupons are enabled, text and messages from a previous opening of the
                // reused sheet are cleared.
                couponMessageView.setText("");
                couponEditText.setText("");
                couponMessageLayout.setVisibility(View.GONE);
                applyCouponView.setVisibility(View.VISIBLE);
            } else {
                applyCouponView.setVisibility(View.GONE);
            }

            applyCouponView.setOnClickListener(new ButtonClickListener(this, 6));
            // Submitting a coupon checks it against this item id, and the result comes back
            // through onDiscountApplied.
            submitCouponLayout.setOnClickListener(new CouponClickListener(this, itemId));

            // The sheet is reused, so show is skipped when it is already open.
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        }
    }

}
