/*
 * Shows subscription courses by returning a new SubscriptionCoursesFragment from createFragment.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import app.ui.fragments.SubscriptionCoursesFragment;

/** The subscription courses. */
public class SubscriptionCoursesActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new SubscriptionCoursesFragment();
    }
}
