/*
 * Hosts the job alerts fragment and hands it the "title" extra, or an empty string when none is
 * given.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import app.ui.fragments.JobAlertsFragment;

/** The job alerts. */
public class JobAlertActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        String title = getIntent().getStringExtra("title");
        return new JobAlertsFragment(title == null ? "" : title);
    }
}
