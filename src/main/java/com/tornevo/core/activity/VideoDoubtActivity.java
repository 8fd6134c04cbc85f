/*
 * Hosts a VideoDoubtFragment and passes on the launching intent's isPurchased string extra as the
 * fragment's only argument; a missing extra is passed as null.
 */
package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import app.ui.fragments.VideoDoubtFragment;

/** The video doubts. */
public class VideoDoubtActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        VideoDoubtFragment fragment = new VideoDoubtFragment();
        Bundle arguments = new Bundle();
        arguments.putString("isPurchased", getIntent().getStringExtra("isPurchased"));
        fragment.setArguments(arguments);
        return fragment;
    }
}
