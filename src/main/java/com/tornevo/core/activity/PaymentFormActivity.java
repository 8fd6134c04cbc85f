/*
 * Reads the pending CustomOrderModel once in onCreate and keeps it in customOrder, which all the
 * payment callbacks use. The state spinner keeps selectedState current. onOrderCreated opens
 * Razorpay checkout. A successful payment is stored and then sent through CustomPaymentViewModel,
 * which calls back onPurchaseSuccess to notify the user and close the screen. onPaymentError and
 * onCouponApplied read customOrder and paymentsBinding.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.mahesh_guruji.R;

import app.listeners.ClickDispatcher6;
import app.ui.binding.ActivityPaymentFormBinding;
import app.ui.binding.DialogPaymentsBinding;
import listeners.CartResultListener;
import listeners.CourseScreenView;
import utils.AppUtils;

// The address form of the custom payment path: the order that a course or test series screen
// stored through CustomPaymentViewModel is read here, and the form's button (ClickDispatcher6,
// action 14) checks the address and opens the payment sheet.
public class PaymentFormActivity extends app.listeners.PurchaseActivity implements CourseScreenView,
        PaymentResultListener, CartResultListener {
    public static final int FLAG = 0;
    public ActivityPaymentFormBinding binding;
    public String selectedState;
    public CustomOrderModel customOrder;
    public CustomPaymentViewModel paymentCallback;
    public DialogPaymentsBinding paymentsBinding;
    public BottomSheetDialog paymentDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityPaymentFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        paymentCallback = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        // Read once at creation; the payment success and error callbacks use this reference.
        customOrder = paymentCallback.getCurrentOrderModel();
        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // selectedState holds the text of the chosen spinner item.
                selectedState = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // When nothing is selected, the state goes back to null.
                selectedState = null;
            }
        });
        binding.submitButton.setOnClickListener(new ClickDispatcher6(this, 14));
    }

    /** The Razorpay order for the form's order exists: its checkout opens. */
    @Override
    public void onOrderCreated(CustomOrderModel orderModel) {
        // The price is parsed as a double, and the two selection flags, held as strings, are
        // parsed as ints. Any non-numeric value throws a NumberFormatException.
        openRazorpayCheckout(this, orderModel.getItemId(), orderModel.getItemType(), orderModel.getItemName(),
                Double.parseDouble(orderModel.getPrice()), Integer.parseInt(orderModel.isStudyMaterialSelected()),
                Integer.parseInt(orderModel.isBookSelected()));
    }

    @Override
    public void onPurchaseSuccess() {
        // The purchase notification is shown before finish closes the form.
        showPurchaseNotification(AppUtils.getPurchaseNotification(this));
        finish();
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // The purchase is stored locally first. savePurchaseStatus then reports it with this
        // screen as both listener and view, which leads on to onPurchaseSuccess.
        paymentCallback.savePurchaseModel(new PurchaseModel(Integer.parseInt(loginManager.getUserId()),
                customOrder.getItemId(), paymentId, customOrder.getItemType(), customOrder.getPrice()));
        paymentCallback.savePurchaseStatus(this, this, paymentId, customOrder, customOrder.getPrice());
        updateAvailableCredits();
    }

    @Override
    public void onPaymentError(int errorCode, String response) {
        Toast.makeText(this, getResources().getString(R.string.transaction_failed), Toast.LENGTH_LONG).show();
        // The failure is reported under the stored order's type and id.
        submitReferralLeads("Payment Gateway Error", customOrder.getItemType(), customOrder.getItemId(), true);
    }

    @Override
    public void onCouponApplied(DiscountModel discountModel) {
        dismissProgressDialog();
        // paymentsBinding must already hold the payment sheet so the discount can be shown in it.
        applyDiscountCoupon(paymentsBinding, discountModel);
    }
}
