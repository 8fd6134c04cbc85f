/*
 * Hosts the current affairs blog fragment in the shared toolbar screen with its up arrow.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import app.ui.fragments.CaBlogFragment;

/** The current affairs blog. */
public class NewBlogActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new CaBlogFragment();
    }
}
