package com.tornevo.core.activity;

public class VideoDoubtsUserActivity extends app.listeners.PurchaseActivity {
}
