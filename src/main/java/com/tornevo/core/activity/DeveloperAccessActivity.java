package com.tornevo.core.activity;

public class DeveloperAccessActivity extends app.listeners.PurchaseActivity {
}
