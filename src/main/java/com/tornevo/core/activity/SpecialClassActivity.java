/*
 * Shows special classes by returning a new SpecialClassFragment from createFragment.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import app.ui.fragments.SpecialClassFragment;

/** The special classes. */
public class SpecialClassActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new SpecialClassFragment();
    }
}
