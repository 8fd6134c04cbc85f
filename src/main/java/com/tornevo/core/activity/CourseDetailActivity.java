/*
 * Runs the course detail screen: it inflates the layout by hand, sets up the toolbar, shows
 * CourseDetailFragment3 in the container and reads the selected course from CourseViewModel. A
 * purchase starts in startCoursePurchase, or in startPayment once an order exists. Both store the
 * item id, type and add-on flags in fields, then open the Razorpay checkout, adding a notes JSON
 * when a book delivery order is selected. The gateway then calls onPaymentSuccess, which saves a
 * PurchaseModel and posts it through callPurchaseApi, or onPaymentError, which clears the book
 * order. Amounts are passed as price times 100.
 */
package com.tornevo.core.activity;

import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.ShortsBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.fragments.CourseDetailFragment3;
import app.listeners.BaseActivity;
import listeners.CartResultListener;
import listeners.CourseView;
import listeners.TestRowClickListener;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;
import com.razorpay.PaymentResultListener;

import api.ApiClient;
import utils.AppUtils;
import logging.Logger;
import app.navigation.FragmentNavigator;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields below carry purchase state from the call that opens checkout to the asynchronous payment
 * callbacks, which read them later.
 */
public class CourseDetailActivity extends app.listeners.PurchaseActivity
        implements TestRowClickListener, PaymentResultListener, CartResultListener, CourseView, app.interfaces.CourseDetailListener {

    public CourseModel courseModel;
    public CourseDetailActivity activity;
    public CourseViewModel courseViewModel4;
    public FragmentManager fragmentManager;
    public ShortsBinding activityBinding;
    /**
     * itemId and itemType identify what is bought; studyMaterialFlag and bookFlag are compared
     * with 1 to pick which add-on price calculateAmount adds. startCoursePurchase writes all four,
     * so it must run before checkout opens for the callbacks to see the right values.
     */
    public int itemId, studyMaterialFlag = 0, itemType, bookFlag = 0;
    /**
     * Price times 100, written only by startCoursePurchase; onPaymentSuccess and callPurchaseApi
     * send it cut to an int string.
     */
    public double amount;
    public String purchaseDescription;
    public androidx.fragment.app.FragmentTransaction supportFragment;
    public ProgressDialog progressDialog4;
    public DialogPaymentsBinding dialogBinding;
    public com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_course_detail, null, false);
        // missingId tracks which lookup is in progress, so the exception at the end names the
        // first required view that was not found: the container first, then the toolbar.
        int missingId = R.id.fragment_container;
        FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragment_container);
        if (container != null) {
            missingId = R.id.toolbar;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                activityBinding = new ShortsBinding((LinearLayout) view, container, toolbarBinding, 0);
                setContentView(activityBinding.getRoot());
                // activity must be set before the ProgressDialog below, which uses it as its
                // context.
                activity = this;
                dialogBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
                progressDialog4 = new ProgressDialog(activity);
                // The toolbar binding's titleView becomes the action bar, so the title and
                // up-button settings that follow apply to it.
                setSupportActionBar((Toolbar) ((ToolbarBinding) activityBinding.toolbar).titleView);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle("");
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                }
                fragmentManager = getSupportFragmentManager();
                new CourseDetailFragment3();
                // ViewModelProvider scoped to this activity returns one CourseViewModel that is
                // kept across configuration changes.
                courseViewModel4 = new ViewModelProvider(this).get(CourseViewModel.class);
                FragmentNavigator.replaceFragment(this, ((FrameLayout) activityBinding.container).getId(), new CourseDetailFragment3(), "CourseDetailFragment");
                // courseModel is read after the fragment is placed; onCourseUpdated may replace it
                // later.
                courseModel = courseViewModel4.getSelectedCourse();
                return;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen, and the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void onCourseLoaded(CourseModel course) {

    }

    public final void onPurchaseComplete() {

    }

    public final void onDataError() {

    }

    @Override
    public void onCourseUpdated(CourseModel course) {
        // The latest course is kept here because startPayment and calculateAmount price from
        // courseModel.
        courseModel = course;
    }

    // This screen has no OTP step and no checksum gateway: only the Razorpay order goes on.
    @Override
    public void onOtpVerified() {
    }

    @Override
    public void showOtpDialog() {
    }

    @Override
    public void startChecksumPayment() {
    }

    /** The course's Razorpay order exists: its checkout opens. */
    @Override
    public void onRazorPayOrderCreated() {
        startPayment();
    }

    /**
     * Reuses the ids and flags stored by startCoursePurchase, but recomputes the amount with
     * calculateAmount each time instead of using the stored amount field.
     */
    public final void startPayment() {
        Logger.log("startPayment");
        // One log line is built by chaining LogLines calls. calculateAmount already runs here, so
        // a price string that does not parse throws before any checkout opens.
        Logger.log(logging.LogLines.logAndStartLine(logging.LogLines.logAndStartLine(logging.LogLines.logAndStartLine("IsStudyMaterialSelected - %s and Amount - %s",
                new Object[]{studyMaterialFlag, calculateAmount(courseModel)}, "courseViewModel.getSelectedCourse() : ")
                .append(courseViewModel4.getSelectedCourse().toString()).toString(), new Object[0],
                "courseViewModel.getSelectedBookUserModel() : ").append(courseViewModel4.getSelectedBookUserModel()).toString(),
                new Object[0], "isBookSelected : ").append(bookFlag).toString());
        // The book branch needs all of these: a book id that is not null and parses above zero, a
        // selected book order, and bookFlag equal to 1. Otherwise the plain checkout opens.
        // Integer.parseInt throws on a non-numeric book id.
        if (courseViewModel4.getSelectedCourse().getBookId() != null && Integer.parseInt(courseViewModel4.getSelectedCourse().getBookId()) > 0 && courseViewModel4.getSelectedBookUserModel() != null && bookFlag == 1) {
            Logger.log("startPayment");
            JSONObject postData = new JSONObject();
            StoreOrderModel bookUserModel = courseViewModel4.getSelectedBookUserModel();
            try {
                postData.put("base_url", "https://api.example/");
                postData.put("user_id", userSession.getUserId());
                postData.put("item_type", itemType);
                postData.put("item_id", itemId);
                postData.put("amount", calculateAmount(courseModel));
                postData.put("email", bookUserModel.getEmail());
                postData.put("phone", bookUserModel.getPhone());
                postData.put("city", bookUserModel.getCity());
                postData.put("state", bookUserModel.getState());
                // Address and landmark go into one value, joined by ;;.
                postData.put("address", bookUserModel.getAddress() + ";;" + bookUserModel.getLandmark());
                postData.put("pincode", bookUserModel.getPinCode());
                // The book count and the book flag share one value joined by &&, so a quantity of
                // 2 gives "2&&1".
                postData.put("quantity", bookUserModel.getQuantity() + "&&" + bookFlag);
                postData.put("phone_number_2", bookUserModel.getPhone2());
                postData.put("post_office", bookUserModel.getPost());
                // care_of holds the care-of name, then &&, then the coupon code when a discount is
                // set. With no discount, the value ends in &&.
                if (paymentViewModel.getDiscount() == null) {
                    postData.put("care_of", bookUserModel.getCareOf() + "&&");
                } else {
                    postData.put("care_of", bookUserModel.getCareOf() + "&&" + paymentViewModel.getDiscount().getCouponCode());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.log(postData.toString());
            bookUserModel.getEmail();
            bookUserModel.getPhone();
            // The amount comes from calculateAmount, so it includes the book price.
            openRazorpayCheckoutWithNotes(activity, "Buying a" + " Course : " + courseModel.getCourseName(), calculateAmount(courseModel), postData);
        } else {
            Logger.log("startPayment");
            openRazorpayCheckout(activity, itemId, itemType, "Buying a Course : " + courseModel.getCourseName(), calculateAmount(courseModel), studyMaterialFlag, bookFlag);
        }
    }

    /**
     * Study material wins over the book when both flags are 1. The course price plus the chosen
     * add-on price is formatted, passed through getTransactionPrice, then parsed and multiplied by
     * 100. For example, price 499 plus a study-material price of 100 gives 599 before
     * getTransactionPrice, and 59900.0 if that returns it unchanged. Any string that does not
     * parse throws NumberFormatException.
     */
    public final Double calculateAmount(CourseModel courseModel) {
        String amount;
        if (studyMaterialFlag == 1) {
            amount = paymentViewModel.getTransactionPrice(AppUtils.formatAmount(Double.parseDouble(courseModel.getPrice()) + Double.parseDouble(courseModel.getStudyMaterial().getDiscountPrice())));
        } else if (bookFlag == 1) {
            amount = paymentViewModel.getTransactionPrice(AppUtils.formatAmount(Double.parseDouble(courseModel.getPrice()) + Double.parseDouble(courseModel.getBookModel().getPrice())));
        } else {
            amount = paymentViewModel.getTransactionPrice(courseModel.getPrice());
        }
        return Double.parseDouble(amount) * 100.0;
    }

    public final void showProgress() {
        // The dialog cannot be cancelled, so the user cannot close it with back. dismissProgress,
        // called from onCouponApplied, closes it.
        progressDialog4.setMessage(getResources().getString(R.string.please_wait_));
        progressDialog4.setCancelable(false);
        progressDialog4.show();
    }

    public final void dismissProgress() {
        // Checking isShowing makes a call with nothing on screen do nothing.
        if (progressDialog4 != null && progressDialog4.isShowing()) {
            progressDialog4.dismiss();
        }
    }

    @Override
    public final void startCoursePurchase(int itemId, int itemType, String courseName, String coursePrice, int isStudyMaterialSelected, int isBooksSelected) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.studyMaterialFlag = isStudyMaterialSelected;
        this.bookFlag = isBooksSelected;
        purchaseDescription = "Buying a Course : " + courseName;
        amount = Double.parseDouble(coursePrice) * 100.0;
        Logger.log(courseViewModel4.getSelectedCourse().toString());
        // Same book-order test as startPayment, but it checks the isBooksSelected argument and
        // puts the stored amount in the notes.
        if (courseViewModel4.getSelectedCourse().getBookId() != null && Integer.parseInt(courseViewModel4.getSelectedCourse().getBookId()) > 0 && courseViewModel4.getSelectedBookUserModel() != null && isBooksSelected == 1) {
            JSONObject postData = new JSONObject();
            StoreOrderModel bookUserModel = courseViewModel4.getSelectedBookUserModel();
            try {
                postData.put("base_url", "https://api.example/");
                postData.put("user_id", userSession.getUserId());
                postData.put("item_type", itemType);
                postData.put("item_id", itemId);
                postData.put("amount", amount);
                postData.put("email", bookUserModel.getEmail());
                postData.put("phone", bookUserModel.getPhone());
                postData.put("city", bookUserModel.getCity());
                postData.put("state", bookUserModel.getState());
                postData.put("address", bookUserModel.getAddress() + ";;" + bookUserModel.getLandmark());
                postData.put("pincode", bookUserModel.getPinCode());
                postData.put("quantity", bookUserModel.getQuantity() + "&&" + isBooksSelected);
                postData.put("phone_number_2", bookUserModel.getPhone2());
                postData.put("post_office", bookUserModel.getPost());
                if (paymentViewModel.getDiscount() == null) {
                    postData.put("care_of", bookUserModel.getCareOf() + "&&");
                } else {
                    postData.put("care_of", bookUserModel.getCareOf() + "&&" + paymentViewModel.getDiscount().getCouponCode());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Logger.log(postData.toString());
            bookUserModel.getEmail();
            bookUserModel.getPhone();
            openRazorpayCheckoutWithNotes(this, purchaseDescription, amount, postData);
        } else {
            openRazorpayCheckout(this, itemId, itemType, purchaseDescription, amount, isStudyMaterialSelected, isBooksSelected);
        }
    }

    /**
     * The gateway calls this with the payment id after checkout succeeds. When a discount is set,
     * the coupon code is appended after an underscore, so id P with coupon C becomes P_C, and the
     * saved model and the API post both use that combined id.
     */
    @Override
    public void onPaymentSuccess(String transId) {
        // Integer.parseInt throws if the stored user id is not numeric, which would stop the rest
        // of this method.
        Logger.log(Integer.parseInt(userSession.getUserId()) + " " + itemId + " " + transId + " " + itemType);
        if (paymentViewModel.getDiscount() != null) {
            transId += "_" + paymentViewModel.getDiscount().getCouponCode();
        }
        // The cast to int truncates, so 49900.7 becomes "49900".
        PurchaseModel model = new PurchaseModel(Integer.parseInt(userSession.getUserId()), itemId, transId, itemType, String.valueOf((int) amount));
        Logger.log(model.toString());
        // The model is saved to the view model before the post. The book order is reset right
        // after the request is queued, without waiting for the response.
        courseViewModel4.savePurchaseModel(model);
        callPurchaseApi(transId);
        courseViewModel4.resetBookCourseModel();
        updateAvailableCredits();
    }

    /**
     * Posts the purchase with the parsed user id, item, transaction id, type, int amount, both
     * flags and the stored price plan id, which defaults to "-1" when none is saved. The loading
     * dialog shown first is closed in both callbacks.
     */
    public final void callPurchaseApi(String transId) {
        showLoadingDialog();
        Logger.log("callPurchaseApi : " + transId + " " + itemType + " " + amount);
        ApiClient.getInstance(this).getApi().postPurchase(
                        utils.UserIdUtils.parseUserId(userSession), itemId, transId, itemType,
                        String.valueOf((int) amount), String.valueOf(studyMaterialFlag), String.valueOf(bookFlag), preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")
                )
                .enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        dismissProgressDialog();
                        Logger.log("postPurchase");
                        // Only a successful reply resets the stored plan id to "-1" and the upsell
                        // items to an empty JSON object, so the next purchase starts without them.
                        // Any other reply leaves them and goes to submitReferralLeads.
                        if (response.isSuccessful()) {
                            preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
                            preferences.edit().putString("COURSE_UPSELL_ITEMS", "{}").apply();
                            courseViewModel4.resetPurchaseModel();
                            courseViewModel4.clearBookUserModel();
                            Toast.makeText(CourseDetailActivity.this, "Transaction Successful", Toast.LENGTH_LONG).show();
                            showPurchaseNotification(AppUtils.getPurchaseNotification(CourseDetailActivity.this));
                        } else submitReferralLeads("Purchase Table not Updated", itemType, itemId, true);
                    }

                    @Override
                    public final void onFailure(Call<PaymentResponse> call, Throwable t) {
                        Logger.log("onFailure : onPaymentSuccess");
                        dismissProgressDialog();
                        Toast.makeText(CourseDetailActivity.this, getResources().getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public void onPaymentError(int i, String s) {
        // Any Exception raised while handling the error is caught and logged, so it does not leave
        // the gateway callback.
        try {
            Logger.log(new StringBuilder().append("onPaymentError : ").append(s).append(" - i ").append(i).toString());
            courseViewModel4.clearBookUserModel();
            Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
            submitReferralLeads("Payment Gateway Error", itemType, itemId, true);
        } catch (Exception e) {
            Logger.log("onPaymentError : %s", e.getMessage());
        }
    }

    @Override
    public final void onCouponApplied(DiscountModel discountModel) {
        dismissProgress();
        applyDiscountCoupon(dialogBinding, discountModel);
    }

    public final void onBookLoaded() {

    }

    @Override
    public final void onBackPressed() {
        // Orientation 2 is landscape. The action bar comes back, system UI flags are cleared to 0,
        // and -1 unlocks the orientation before the normal back handling runs.
        if (getResources().getConfiguration().orientation == 2) {
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }
            getWindow().getDecorView().setSystemUiVisibility(0);
            setRequestedOrientation(-1);
        }
        super.onBackPressed();
    }
}
