/*
 * Gives FragmentHostActivity a new AboutFragment each time it asks for one.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import app.ui.fragments.AboutFragment;

/** About the app. */
public class AboutActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new AboutFragment();
    }
}
