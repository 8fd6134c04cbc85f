package com.tornevo.core.activity;

public class MyHelpActivity extends app.listeners.PurchaseActivity {
}
