package com.tornevo.core.activity;

public class TeacherDetailsActivity extends app.listeners.PurchaseActivity {
}
