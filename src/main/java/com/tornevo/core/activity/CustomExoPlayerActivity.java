package com.tornevo.core.activity;

public class CustomExoPlayerActivity extends app.listeners.PurchaseActivity {
}
