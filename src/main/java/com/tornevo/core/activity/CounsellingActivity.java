/*
 * Shows the user a list of counselling items, lets them buy one through the Razorpay checkout, and
 * opens the bought item's link in CounsellingWebViewActivity once payment is recorded. onCreate
 * binds the layout, builds the view models, payment helper and adapter, then asks
 * CounsellingViewModel for data, which comes back through onCounsellingData. A purchase runs from
 * onPaymentOptionSelected (checksum request) to onRazorPayOrderCreated (checkout) to
 * onPaymentSuccess (save purchase and notify server) to onPaymentUpdated (open web view). Failures
 * and unrecorded purchases are reported through submitReferralLeads. These steps share itemId,
 * selectedModel and purchaseType, so the chosen item must be stored in them before checkout
 * starts.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CounsellingAdapter;
import app.listeners.DelayedActionTask;
import app.listeners.PurchaseActivity;
import config.AppConfig;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.binding.PopUpDialogBinding;
import app.ui.binding.ToolbarBinding;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CounsellingViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.mahesh_guruji.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import listeners.CartActionListener;
import listeners.CartResultListener;
import listeners.CounsellingListener;
import listeners.TestSeriesPaymentListener;

import utils.AppUtils;
import utils.FailedPaymentDialog;

import logging.Logger;
import app.auth.PaymentHelper2;
import app.ui.binding.EmptyStateBinding;
import java.util.List;

public final class CounsellingActivity extends PurchaseActivity
        implements CounsellingListener, PaymentResultListener, TestSeriesPaymentListener, CartResultListener, CartActionListener {

    public static final int DEFAULT_ZERO = 0;
    public PopUpDialogBinding binding;
    public CounsellingViewModel viewModel;
    public CounsellingAdapter adapter;
    
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Id of the item being bought; it goes into the checkout, the purchase record and every lead
     * submitted on failure.
     */
    public int itemId;
    /**
     * Item being bought; onRazorPayOrderCreated, onPaymentSuccess and openWebView each dereference
     * it, so it must be set before any of them runs.
     */
    public CounsellingDataModel selectedModel;
    /**
     * Fixed to the counselling key and sent with the checksum request, checkout, purchase record
     * and leads.
     */
    public int purchaseType = PurchaseType.Counselling.getKey();
    public PaymentHelper2 paymentHelper3;
    public FailedPaymentDialog failedDialog;
    public DialogPaymentsBinding paymentsBinding;

    @Override
    public final void onCouponApplied(DiscountModel model) {
        dismissProgressDialog();
        applyDiscountCoupon(paymentsBinding, model);
    }

    /**
     * For a price string "499" the amount passed is 499 × 100 = 49900.0; a price that is not
     * numeric makes parseDouble throw NumberFormatException.
     */
    @Override
    public final void onRazorPayOrderCreated() {
        // Price is converted to the smallest currency unit
        openRazorpayCheckout(
                this, 
                itemId, 
                purchaseType, 
                "Buying " + selectedModel.getCTitle(), 
                Double.parseDouble(selectedModel.getCPrice()) * 100, 
                DEFAULT_ZERO, 
                DEFAULT_ZERO);
    }

    /**
     * A null or empty list hides the title and recycler and shows the empty state with its
     * message; otherwise the empty state is hidden and the items are appended to the adapter's
     * current list, so each call adds to what is already shown.
     */
    @Override
    public final void onCounsellingData(List<CounsellingDataModel> list) {
        if (AppUtils.isNullOrEmpty(list)) {
            ((TextView) binding.title).setVisibility(android.view.View.GONE);
            ((RecyclerView) binding.closeButton).setVisibility(android.view.View.GONE);
            ((EmptyStateBinding) binding.image).getRoot().setVisibility(android.view.View.VISIBLE);
            ((TextView) ((EmptyStateBinding) binding.image).messageText)
                    .setText(getResources().getString(R.string.no_counselling_data));
        } else {
            ((TextView) binding.title).setVisibility(android.view.View.VISIBLE);
            ((EmptyStateBinding) binding.image).getRoot().setVisibility(android.view.View.GONE);
            ((RecyclerView) binding.closeButton).setVisibility(android.view.View.VISIBLE);
            adapter.items.addAll(list);
            // Redraws every row, since the appended range is not reported to the adapter.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the item's link under the key "url", which CounsellingWebViewActivity reads back from
     * its intent extras.
     */
    public final void openWebView() {
        Toast.makeText(this, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, CounsellingWebViewActivity.class);
        intent.putExtra("url", selectedModel.getCLink());
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE: blocks screenshots and screen recording
        if (AppConfig.screenshotDisabled) {
            getWindow().setFlags(8192, 8192);
        }
        
        // Inflated with no parent, so the root is the layout's own top view and is later cast to
        // LinearLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_counselling, null, false);
        // Tracks the view being looked up, for the error message if it is missing
        int missingId = R.id.counselling_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.counselling_recycler);
        if (recyclerView != null) {
            missingId = R.id.counselling_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.counselling_title);
            if (titleView != null) {
                missingId = R.id.no_data_layout;
                View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
                if (noDataView != null) {
                    EmptyStateBinding emptyState = EmptyStateBinding.bind(noDataView);
                    missingId = R.id.toolbar;
                    View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbarView != null) {
                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                        LinearLayout layout = (LinearLayout) view;
                        // The code later reads the recycler through closeButton, the title through
                        // title, the empty state through image and the toolbar binding through
                        // layout.
                        binding = new PopUpDialogBinding(layout, recyclerView, titleView, emptyState, toolbarBinding);
                        setContentView(layout);
                        setSupportActionBar((Toolbar) ((ToolbarBinding) binding.layout).toolbar);
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setTitle("");
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
                            getSupportActionBar().setDisplayShowHomeEnabled(true);
                        }
                        // paymentViewModel is not declared here, so it is the field inherited from
                        // PurchaseActivity that onPaymentOptionSelected uses.
                        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
                        viewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
                        paymentHelper3 = new PaymentHelper2(this, this);
                        adapter = new CounsellingAdapter(this);
                        ((RecyclerView) binding.closeButton).setLayoutManager(new LinearLayoutManager(this));
                        ((RecyclerView) binding.closeButton).setAdapter(adapter);
                        // Requested last, after the adapter is attached, because onCounsellingData
                        // writes straight into the adapter.
                        viewModel.getCounsellingData(this);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Logs the gateway message, tells the user the transaction failed and records a lead for this
     * item.
     */
    @Override
    public void onPaymentError(int i, String str) {
        Logger.log("onPaymentError :" + str);
        Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
        submitReferralLeads("Payment Gateway Error", purchaseType, itemId, true);
    }


    /**
     * The user id from loginManager is parsed to an int, so a non-numeric id throws here before
     * anything is saved. The loading dialog shown here stays up until onPaymentUpdated dismisses
     * it and opens the web view.
     */
    @Override
    public void onPaymentSuccess(String paymentId) {
        Logger.log("onPaymentSuccess");
        PurchaseModel purchaseModel = new PurchaseModel(
                Integer.parseInt(loginManager.getUserId()),
                itemId,
                paymentId,
                purchaseType,
                selectedModel.getCPrice());
        viewModel.savePurchaseModel(purchaseModel);
        showLoadingDialog();
        viewModel.paymentSuccessAPI(this, selectedModel, paymentId);
        updateAvailableCredits();
    }

    
    /**
     * Builds the failure dialog so it cannot be dismissed by back or an outside tap, then runs
     * DelayedActionTask with code 0 on the main thread after 200 ms.
     */
    @Override
    public final void showProgressDialogDelayed() {
        failedDialog = new FailedPaymentDialog(this, this);
        failedDialog.setCancelable(false);
        failedDialog.setCanceledOnTouchOutside(false);

        new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionTask(this, 0), 200);
    }

    
    /**
     * The bottom sheet is dismissed only when it exists and is showing; the progress dialog is
     * always dismissed.
     */
    @Override
    public final void dismissDialogs() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        dismissProgressDialog();
    }

    
    public final void onProgressHidden() {
        dismissProgressDialog();
    }

    
    public final void showMessage(java.lang.String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    
    public final void showToast(java.lang.String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    
    /**
     * Records a lead when the payment went through but the purchase was not stored, using the
     * current item and type.
     */
    @Override
    public final void insertLead(java.lang.String message) {
        submitReferralLeads("Purchase Table not Updated", purchaseType, itemId, true);
    }

    
    @Override
    public final void onPaymentUpdated() {
        dismissProgressDialog();
        openWebView();
    }

    /**
     * Forwards the choice to the checksum request together with this class's fixed purchaseType.
     */
    @Override
    public final void onPaymentOptionSelected(int id, String price, int paymentOption, int studyMaterialFlag, int bookFlag) {
        paymentViewModel.generateChecksum(this, this, price, id, purchaseType, paymentOption, studyMaterialFlag, bookFlag);
    }
}
