package com.tornevo.core.activity;

public class OpeningActivity extends app.listeners.PurchaseActivity {
}
