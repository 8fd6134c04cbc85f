package com.tornevo.core.activity;

public class DashboardAllActivity extends app.listeners.PurchaseActivity {
}
