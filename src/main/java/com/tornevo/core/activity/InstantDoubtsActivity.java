package com.tornevo.core.activity;

public class InstantDoubtsActivity extends app.listeners.PurchaseActivity {
}
