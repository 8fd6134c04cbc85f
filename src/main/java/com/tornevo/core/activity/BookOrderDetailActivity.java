/*
 * Hosts the book order detail screen and acts as the payment callback target for it. onCreate
 * builds the layout by hand, makes the toolbar the action bar and places a BookOrderDetailFragment
 * that receives the launch extras. startCoursePayment opens either a checkout carrying delivery
 * details, when a book is chosen, or a plain checkout. The Razorpay success and error callbacks
 * read the order kept in customPaymentViewModel between starting checkout and getting the result.
 * The coupon and failure callbacks need paymentsBinding to be set first, or they throw.
 */
package com.tornevo.core.activity;

import app.listeners.PurchaseActivity;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.LayoutFrameHolder;
import app.ui.binding.ToolbarBinding;
import app.ui.fragments.BookOrderDetailFragment;
import config.AppConfig;
import app.navigation.FragmentNavigator;
import kotlin.jvm.internal.Intrinsics;
import utils.AppUtils;
import timber.log.Timber;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.mahesh_guruji.R;
import com.razorpay.PaymentResultListener;

import listeners.CartActionListener;
import listeners.CartResultListener;
import listeners.CourseScreenView;
import callbacks.PaymentViewListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class BookOrderDetailActivity extends PurchaseActivity implements PaymentResultListener, CartActionListener, PaymentViewListener, CourseScreenView, CartResultListener {

    public static final int DEFAULT_TYPE = 0;
    /**
     * Created in onCreate. Each read in startCoursePayment re-checks it and throws
     * UninitializedPropertyAccessException naming "courseViewModel" while it is null.
     */
    public CourseViewModel courseViewModel;
    public LayoutFrameHolder binding;
    /**
     * Read by onCouponApplied and showPaymentFailedView, which both throw an
     * uninitialized-property exception while this is null.
     */
    public DialogPaymentsBinding paymentsBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window. It is set before any
        // content is attached.
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Inflated with no parent, so the root is the layout's own top view, which is later cast
        // to LinearLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_book_order_detail, null, false);
        // missingId is moved forward before each lookup, so the exception at the end names the
        // first required view that was not found.
        int missingId = com.tornevo.mahesh_guruji.R.id.container;
        FrameLayout container = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, com.tornevo.mahesh_guruji.R.id.container);
        if (container != null) {
            missingId = R.id.toolbar;
            View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                LinearLayout root = (LinearLayout) view;
                this.binding = new LayoutFrameHolder(root, container, toolbarBinding, 0);
                setContentView(root);
                // The toolbar view held in the binding is cast to Toolbar, so that view must be a
                // Toolbar.
                setSupportActionBar((Toolbar) this.binding.contentItem.titleView);
                ActionBar toolbar = getSupportActionBar();
                // getSupportActionBar can return null, so the title and up-arrow setup is skipped
                // in that case.
                if (toolbar != null) {
                    getSupportActionBar().setTitle("");
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                }
                this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
                BookOrderDetailFragment bookOrderDetailFragment = new BookOrderDetailFragment();
                // Extras are null when the activity starts with none. The fragment then gets null
                // arguments and no "activity" entry.
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    extras.putString("activity", "BookOrderDetailActivity");
                }
                bookOrderDetailFragment.setArguments(extras);
                FragmentNavigator.showFragment(this, this.binding.frame.getId(), bookOrderDetailFragment, "BookOrderDetailFragment");
                // Returning here is the only way to skip the throw below.
                return;
            }
        }
        // Reached when either the container or the toolbar is missing. The message uses the
        // resource name of the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like the back button, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPaymentError(int errorCode, String response) {
        try {
            // Any exception in this block, including one from a null order model, is only logged.
            // If an earlier step throws, resetOrderModel is never reached and the order model
            // stays as it was.
            CustomOrderModel orderModel = this.customPaymentViewModel.getCurrentOrderModel();
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(this, getResources().getString(R.string.transaction_failed), 1).show();
            submitReferralLeads("Payment Gateway Error", orderModel.getItemType(), orderModel.getItemId(), true);
            this.customPaymentViewModel.resetOrderModel();
        } catch (Exception e) {
            Timber.d("onPaymentError : %s", e.getMessage());
        }
    }

    /**
     * Empty on purpose: having no data to show triggers no action here.
     */
    public final void onDataUnavailable() {
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // The order model stored when checkout began supplies the item, type and price. The user
        // id string is parsed to int, so a non-numeric id throws NumberFormatException.
        CustomOrderModel orderModel = this.customPaymentViewModel.getCurrentOrderModel();
        PurchaseModel purchaseModel = new PurchaseModel(Integer.parseInt(this.loginManager.getUserId()), orderModel.getItemId(), paymentId, orderModel.getItemType(), orderModel.getPrice());
        Timber.d(purchaseModel.toString());
        // The purchase is saved in the view model, then its status is sent with this activity as
        // both context and callback. Credits are refreshed afterwards.
        this.customPaymentViewModel.savePurchaseModel(purchaseModel);
        this.customPaymentViewModel.savePurchaseStatus(this, this, paymentId, orderModel, orderModel.getPrice());
        updateAvailableCredits();
    }

    /**
     * Starts checkout for an item. The price string is converted to the smallest currency unit,
     * for example "499.5" becomes 49950.0. A null price fails checkNotNull, and a non-numeric
     * price throws NumberFormatException.
     */
    public final void startCoursePayment(int itemId, int itemType, String itemName, String price, int studyMaterialSelected, int bookSelected) {
        String notes = "Buying a Course : " + AppUtils.formatTitle(itemName);
        Intrinsics.checkNotNull(price);
        double amount = Double.parseDouble(price) * 100.0d;
        CourseViewModel courseViewModel = this.courseViewModel;
        if (courseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        }
        // getSelectedCourse must be non-null here, because its toString is logged before the book
        // checks.
        Timber.d(courseViewModel.getSelectedCourse().toString());
        CourseViewModel courseViewModel2 = this.courseViewModel;
        if (courseViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
            throw null;
        } else if (courseViewModel2.getSelectedCourse().getBookId() != null) {
            CourseViewModel courseViewModel3 = this.courseViewModel;
            if (courseViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
            String bookId = courseViewModel3.getSelectedCourse().getBookId();
            Intrinsics.checkNotNullExpressionValue(bookId, "courseViewModel.selectedCourse.bookId");
            // A non-numeric bookId throws NumberFormatException here, and no checkout is opened.
            if (Integer.parseInt(bookId) > 0) {
                CourseViewModel courseViewModel4 = this.courseViewModel;
                if (courseViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                } else if (courseViewModel4.getSelectedBookUserModel() != null && bookSelected == 1) {
                    CourseViewModel courseViewModel5 = this.courseViewModel;
                    if (courseViewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    // Book orders send the delivery details along with the payment
                    StoreOrderModel orderModel = courseViewModel5.getSelectedBookUserModel();
                    // Several fields are packed into one string. Address and landmark are joined
                    // with ";;". Quantity and bookSelected are joined with "&&", so quantity 2
                    // with a book gives "2&&1". care_of is followed by "&&" and the coupon code,
                    // or by a bare "&&" when no discount is set.
                    JSONObject options = new JSONObject();
                    try {
                        options.put("base_url", "https://learningapi.example/");
                        options.put("user_id", this.loginManager.getUserId());
                        options.put("item_type", itemType);
                        options.put("item_id", itemId);
                        options.put("amount", amount);
                        options.put("email", orderModel.getEmail());
                        options.put("phone", orderModel.getPhone());
                        options.put("city", orderModel.getCity());
                        options.put("state", orderModel.getState());
                        options.put("address", orderModel.getAddress() + ";;" + orderModel.getLandmark());
                        options.put("pincode", orderModel.getPinCode());
                        options.put("quantity", orderModel.getQuantity() + "&&" + bookSelected);
                        options.put("phone_number_2", orderModel.getPhone2());
                        options.put("post_office", orderModel.getPost());
                        // The coupon comes from paymentViewModel, not from the order model.
                        if (this.paymentViewModel.getDiscount() == null) {
                            options.put("care_of", orderModel.getCareOf() + "&&");
                        } else {
                            options.put("care_of", orderModel.getCareOf() + "&&" + this.paymentViewModel.getDiscount().getCouponCode());
                        }
                        Timber.d(options.toString());
                        orderModel.getEmail();
                        orderModel.getPhone();
                        // The amount goes into the options and is also passed as an argument, both
                        // already scaled by 100.
                        openRazorpayCheckoutWithNotes(this, notes, amount, options);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }
        // Plain checkout with the selection flags and no delivery details.
        openRazorpayCheckout(this, itemId, itemType, notes, amount, studyMaterialSelected, bookSelected);
    }

    @Override
    public final void onOrderCreated(CustomOrderModel orderModel) {
        String notes = orderModel.getItemName();
        Intrinsics.checkNotNullParameter(orderModel, "orderModel");
        // The item name becomes the notes. The price string is parsed as-is with no scaling, and
        // the two selection flags are parsed from strings, for example "1" to 1. Non-numeric
        // values throw NumberFormatException.
        openRazorpayCheckout(this, orderModel.getItemId(), orderModel.getItemType(), notes, Double.parseDouble(orderModel.getPrice()), Integer.parseInt(orderModel.isStudyMaterialSelected()), Integer.parseInt(orderModel.isBookSelected()));
    }

    @Override
    public final void onPurchaseSuccess() {
        // After the notification is shown, the screen is closed.
        showPurchaseNotification(AppUtils.getPurchaseNotification(this));
        finish();
    }

    @Override
    public final void onCouponApplied(DiscountModel discount) {
        // The progress dialog is dismissed before the coupon is applied to the payment dialog
        // views.
        dismissProgressDialog();
        DialogPaymentsBinding dialogPaymentsBinding = this.paymentsBinding;
        if (dialogPaymentsBinding != null) {
            applyDiscountCoupon(dialogPaymentsBinding, discount);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
    }

    /**
     * Only dismisses the progress dialog; no other view state changes.
     */
    public final void resetPaymentView() {
        dismissProgressDialog();
    }

    public final void showErrorMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, message, 0).show();
    }

    public final void showInfoMessage(String message) {
        Toast.makeText(this, message, 0).show();
    }

    public final void showPaymentFailedView() {
        // Shows the loading dialog and the payment view's loading bar, and hides the apply-coupon
        // text. Each step needs paymentsBinding to be non-null.
        showLoadingDialog();
        DialogPaymentsBinding dialogPaymentsBinding = this.paymentsBinding;
        if (dialogPaymentsBinding != null) {
            dialogPaymentsBinding.loadingBar.setVisibility(View.VISIBLE);
            DialogPaymentsBinding dialogPaymentsBinding2 = this.paymentsBinding;
            if (dialogPaymentsBinding2 != null) {
                dialogPaymentsBinding2.applyCouponText.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
            throw null;
        }
    }
}
