package com.tornevo.core.activity;

public class DynamicLinksActivity extends app.listeners.PurchaseActivity {
}
