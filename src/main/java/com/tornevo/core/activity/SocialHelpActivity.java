package com.tornevo.core.activity;

public class SocialHelpActivity extends app.listeners.PurchaseActivity {
}
