package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import app.ui.fragments.DatePickerFragment;

/** The form to register for an offline test. */
public class OfflineTestFormActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new DatePickerFragment();
    }
}
