package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.fragments.PurchasedCourseFragment;

/**
 * A purchased course: its contents, given by the "courseid" extra (and "testid" for its test
 * series, "isPurchased" whether it was bought).
 */
public class MyCourseActivity extends FragmentHostActivity {

    public PurchasedCourseFragment purchasedFragment;

    @Override
    public Fragment createFragment() {
        purchasedFragment = new PurchasedCourseFragment();
        Bundle arguments = new Bundle();
        arguments.putString("courseid", getIntent().getStringExtra("courseid"));
        arguments.putString("testid", getIntent().getStringExtra("testid"));
        arguments.putString("isPurchased", getIntent().getStringExtra("isPurchased"));
        purchasedFragment.setArguments(arguments);
        return purchasedFragment;
    }
}
