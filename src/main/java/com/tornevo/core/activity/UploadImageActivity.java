package com.tornevo.core.activity;

import android.os.Bundle;

import app.ui.binding.ActivityUploadImageBinding;

// Partly written (issue 10): the screen and the binding views that its click dispatchers use;
// its other members are still to be written from their callers.
public class UploadImageActivity extends app.listeners.PurchaseActivity {
    public ActivityUploadImageBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityUploadImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
    public static final int DEFAULT_CODE = 0, DEFAULT_FLAG = 0;
}
