/*
 * Shows short videos by returning a new ShortsFragment from createFragment.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import app.ui.fragments.ShortsFragment;

/** The short videos. */
public class ShortsActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new ShortsFragment();
    }
}
