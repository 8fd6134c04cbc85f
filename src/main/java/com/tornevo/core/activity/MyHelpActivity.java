package com.tornevo.core.activity;

import android.os.Bundle;

import app.listeners.ClickDispatcher6;
import app.ui.binding.ActivityMyHelpBinding;

// Partly written (issue 10): the screen, whose button opens the help form (ClickDispatcher6,
// action 10); its other members are still to be written from their callers.
public class MyHelpActivity extends app.listeners.PurchaseActivity {
    public ActivityMyHelpBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityMyHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.fab.setOnClickListener(new ClickDispatcher6(this, 10));
    }
}
