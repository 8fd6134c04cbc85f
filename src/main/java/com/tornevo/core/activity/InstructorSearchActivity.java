package com.tornevo.core.activity;

public class InstructorSearchActivity extends app.listeners.PurchaseActivity {
}
