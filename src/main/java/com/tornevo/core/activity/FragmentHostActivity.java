package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.tornevo.mahesh_guruji.R;

import app.listeners.PurchaseActivity;

/**
 * A screen that shows one of the app's fragments under a toolbar titled with the "title" extra;
 * the toolbar's up arrow closes it.
 */
public abstract class FragmentHostActivity extends PurchaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            String title = getIntent().getStringExtra("title");
            getSupportActionBar().setTitle(title == null ? "" : title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, createFragment())
                    .commit();
        }
    }

    /** The fragment this screen shows, built from its intent extras. */
    public abstract Fragment createFragment();
}
