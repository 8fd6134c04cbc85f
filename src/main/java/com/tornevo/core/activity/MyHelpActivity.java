package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.ClickDispatcher6;
import app.ui.binding.ActivityMyHelpBinding;
import com.tornevo.core.viewmodel.MyHelpViewModel;
import listeners.UserHelpListener;

/**
 * The user's help requests, which MyHelpViewModel lists into this screen's recycler view; the
 * button opens the help form (ClickDispatcher6, action 10).
 */
public class MyHelpActivity extends app.listeners.PurchaseActivity implements UserHelpListener {
    public ActivityMyHelpBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityMyHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.fab.setOnClickListener(new ClickDispatcher6(this, 10));
        new ViewModelProvider(this).get(MyHelpViewModel.class).getUserHelps(this);
    }
}
