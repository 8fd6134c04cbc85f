package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import app.ui.fragments.CustomDoubtsFragment;

/** The doubts discussion: the user's own doubts when the "isMyDoubt" extra is set, else everyone's. */
public class DoubtActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new CustomDoubtsFragment().newInstance(getIntent().getBooleanExtra("isMyDoubt", false), false, false);
    }
}
