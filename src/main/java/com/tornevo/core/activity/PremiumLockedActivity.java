package com.tornevo.core.activity;

import android.os.Bundle;

import app.listeners.BaseActivity;

import com.tornevo.mahesh_guruji.R;

/**
 * Opened instead of a course item that the user has not bought: it says that the item is locked
 * and closes on its button or on back.
 */
public class PremiumLockedActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_locked);
        findViewById(R.id.premium_locked_back).setOnClickListener(view -> finish());
    }
}
