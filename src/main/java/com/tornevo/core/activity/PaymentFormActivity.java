package com.tornevo.core.activity;

public class PaymentFormActivity extends app.listeners.PurchaseActivity {
}
