package com.tornevo.core.activity;

public class OTPSignInActivity extends app.listeners.PurchaseActivity {
}
