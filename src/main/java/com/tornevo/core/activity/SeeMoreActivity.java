package com.tornevo.core.activity;

public class SeeMoreActivity extends app.listeners.PurchaseActivity {
}
