package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.fragments.VideoDoubtFragment;

/** The user's video doubts. */
public class VideoDoubtsUserActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        VideoDoubtFragment fragment = new VideoDoubtFragment();
        Bundle arguments = new Bundle();
        arguments.putString("isPurchased", getIntent().getStringExtra("isPurchased"));
        fragment.setArguments(arguments);
        return fragment;
    }
}
