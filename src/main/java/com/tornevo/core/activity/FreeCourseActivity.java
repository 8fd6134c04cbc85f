/*
 * Shows the YouTube class fragment for the exam id passed in "examid". The toolbar is titled with
 * "examName" when that extra is given.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import app.ui.fragments.YoutubeClassFragment;

/** The free classes of the exam given by the "examid" extra. */
public class FreeCourseActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        YoutubeClassFragment fragment = new YoutubeClassFragment();
        Bundle arguments = new Bundle();
        arguments.putString("examid", getIntent().getStringExtra("examid"));
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Runs after the host's onCreate has set the toolbar from "title", so a present "examName"
     * overrides it. Without it, the "title" heading stays.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (getSupportActionBar() != null && getIntent().getStringExtra("examName") != null) {
            getSupportActionBar().setTitle(getIntent().getStringExtra("examName"));
        }
    }
}
