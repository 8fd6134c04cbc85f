package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.listeners.ClickDispatcher6;
import app.ui.binding.ActivityPaymentFormBinding;
import app.ui.binding.DialogPaymentsBinding;

// The address form of the custom payment path: the order that a course or test series screen
// stored through CustomPaymentViewModel is read here, and the form's button (ClickDispatcher6,
// action 14) checks the address and opens the payment sheet.
public class PaymentFormActivity extends app.listeners.PurchaseActivity {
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
        customOrder = paymentCallback.getCurrentOrderModel();
        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedState = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedState = null;
            }
        });
        binding.submitButton.setOnClickListener(new ClickDispatcher6(this, 14));
    }
}
