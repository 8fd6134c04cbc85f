/*
 * Hosts the help fragment in the shared toolbar screen, titled from the "title" extra.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import app.ui.fragments.HelpFragment;

/** The help and support screen. */
public class HelpActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new HelpFragment();
    }
}
