/*
 * Sells one store product. onCreate shows the product's details, fetches the product by id, or
 * lists the store, depending on which extra it finds. processPurchase then keeps the order, a
 * priced copy of the product and the purchase type, and opens the payment sheet. The coupon,
 * payment success and payment error callbacks all read those fields. processPurchase must
 * therefore run before any of them, or they meet null fields.
 */
package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.tornevo.mahesh_guruji.R;

import java.util.List;

import app.interfaces.CheckoutCallback;
import app.listeners.ClickDispatcher6;
import app.listeners.PaymentClickListener;
import app.listeners.StoreDiscountClickListener;
import app.ui.binding.DialogPaymentsBinding;
import app.ui.fragments.ProductInfoFragment;
import app.ui.fragments.StoreFragment2;
import listeners.CartResultListener;
import logging.Logger;
import utils.AppUtils;

/**
 * One product of the store: its details (intent extra "data", or the product "id" fetched from
 * the server), then the checkout form, then the payment sheet. Without either extra it shows the
 * store's product list.
 */
public class StoreActivity extends app.listeners.PurchaseActivity implements CheckoutCallback, PaymentResultListener,
        CartResultListener {
    public StoreActivity self;
    public StoreViewModel storeViewModel;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * The payment sheet's views; onCouponApplied writes the discount into them, so they are set
     * before the sheet is shown.
     */
    public DialogPaymentsBinding paymentDialogBinding;
    // The coupon entry of the checkout sheet, shown by ClickDispatcher6 action 17.
    public LinearLayout couponInputLayout;
    public EditText couponEditText;
    /** The order that the checkout form handed on, and the product that it buys. */
    public StoreOrderModel orderModel;
    public ProductDataItem product;
    /**
     * The type's key goes to the discount and payment listeners, the saved purchase and the
     * referral lead.
     */
    public PurchaseType purchaseType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        setContentView(R.layout.activity_store);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_icons8_go_back);
        }
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // The "data" extra wins over "id"; with neither extra, the store's product list is shown
        // in the same frame.
        ProductDataItem data = (ProductDataItem) getIntent().getSerializableExtra("data");
        String id = getIntent().getStringExtra("id");
        if (data != null) {
            showProduct(data);
        } else if (!AppUtils.isNullOrEmpty(id)) {
            // The id is a non-empty string here; this screen is passed both as the context and as
            // the callback.
            storeViewModel.fetchNotificationProduct(this, id, loginManager.getUserId(), this);
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.frame, new StoreFragment2(), null).commit();
        }
    }

    /** Shows the product's details; its buy button goes on to the checkout form. */
    public void showProduct(ProductDataItem item) {
        Fragment fragment = new ProductInfoFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", item);
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment, null).commit();
    }

    /** Keeps the filled-in order and offers the payment options for the product. */
    public void processPurchase(StoreOrderModel order, PurchaseType type, ProductDataItem item) {
        orderModel = order;
        // The sheet and the payment are for the copies that the order holds, at its price (the page's total).
        product = new Gson().fromJson(new Gson().toJson(item), ProductDataItem.class);
        product.setPrice(order.getPrice());
        purchaseType = type;
        storeViewModel.setSelectedBookUserModel(order);
        // Clears any discount held from an earlier sheet before this one opens.
        paymentViewModel.resetDiscountModel();
        // The product id must be numeric; otherwise parseInt throws NumberFormatException before
        // the sheet opens.
        int productId = Integer.parseInt(item.getId());
        paymentDialogBinding = DialogPaymentsBinding.inflate(getLayoutInflater());
        couponInputLayout = paymentDialogBinding.couponLayout;
        couponEditText = paymentDialogBinding.couponInput;
        // The sheet's amount comes from the copy's price, so the order's price must parse as a
        // double. The image and title still come from the original item.
        bottomSheetDialog = showPaymentSheet(paymentDialogBinding, new PaymentDetailsModel(null, null, item.getImage()), item.getTitle(),
                Double.parseDouble(product.getPrice()), new ClickDispatcher6(this, 17),
                new StoreDiscountClickListener(this, type.getKey(), productId), new PaymentClickListener(this, productId, type.getKey(), product));
    }

    @Override
    public void onCouponApplied(DiscountModel discountModel) {
        dismissProgressDialog();
        // Needs paymentDialogBinding from processPurchase; the discount is written onto the sheet
        // that is open.
        applyDiscountCoupon(paymentDialogBinding, discountModel);
    }

    /** The gateway took the payment: the order goes to the server, which then takes the user home. */
    @Override
    public void onPaymentSuccess(String paymentId) {
        // The user id and product id are parsed to ints, and the price is the order's price set on
        // the copy.
        storeViewModel.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()),
                Integer.parseInt(product.getId()), paymentId, purchaseType.getKey(), product.getPrice()));
        // Sends the order that the checkout form handed to processPurchase.
        storeViewModel.postOrder(this, orderModel);
        Toast.makeText(this, getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
        updateAvailableCredits();
    }

    @Override
    public void onPaymentError(int code, String message) {
        Logger.log("onPaymentError : " + message + " - i " + code);
        Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
        // Records the failure as a referral lead with the purchase type's key and the product id.
        submitReferralLeads("Payment Gateway Error", purchaseType.getKey(), Integer.parseInt(product.getId()), true);
    }

    @Override
    public void exitToHome() {
        finish();
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            showLoadingDialog();
        } else {
            dismissProgressDialog();
        }
    }

    @Override
    public void onOrderError(int amount, String paymentId, int orderId) {
    }

    @Override
    public void onProductsLoaded(List<ProductDataItem> products) {
    }

    @Override
    public void startPayment(int orderId, int amount, String rPaymentId, String rOrderId, Activity activity) {
    }

    @Override
    public void updateButtonState(Boolean enabled, String errorMessage) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing an open sheet here keeps its window from staying attached to the destroyed
        // screen.
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    }
}
