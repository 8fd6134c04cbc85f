package com.tornevo.core.activity;

public class QuizTestTitleActivity extends app.listeners.PurchaseActivity {
}
