package com.tornevo.core.activity;

public class OnBoardingActivity extends app.listeners.PurchaseActivity {
}
