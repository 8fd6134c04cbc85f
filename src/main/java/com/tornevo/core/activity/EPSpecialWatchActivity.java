package com.tornevo.core.activity;

public class EPSpecialWatchActivity extends app.listeners.PurchaseActivity {
}
