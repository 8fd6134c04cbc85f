package com.tornevo.core.activity;

import android.os.Bundle;

import app.ui.binding.ActivityInstructorSearchBinding;

// Partly written (issue 10): the screen and the binding views that its click dispatchers use;
// its other members are still to be written from their callers.
public class InstructorSearchActivity extends app.listeners.PurchaseActivity {
    public ActivityInstructorSearchBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityInstructorSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
