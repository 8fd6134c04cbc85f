package com.tornevo.core.activity;

public class DoubtCommentActivity extends app.listeners.PurchaseActivity {
}
