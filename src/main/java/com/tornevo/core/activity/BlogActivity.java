/*
 * Shows the blog list fragment in the shared toolbar-and-container host screen.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import app.ui.fragments.BlogsFragment;

/** The blogs. */
public class BlogActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new BlogsFragment();
    }
}
