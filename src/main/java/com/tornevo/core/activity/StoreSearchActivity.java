package com.tornevo.core.activity;

public class StoreSearchActivity extends app.listeners.PurchaseActivity {
}
