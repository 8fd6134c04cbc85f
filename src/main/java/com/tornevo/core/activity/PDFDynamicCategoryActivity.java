package com.tornevo.core.activity;

public class PDFDynamicCategoryActivity extends app.listeners.PurchaseActivity {
}
