package com.tornevo.core.activity;

public class OTPAuthenticationActivity extends app.listeners.PurchaseActivity {
}
