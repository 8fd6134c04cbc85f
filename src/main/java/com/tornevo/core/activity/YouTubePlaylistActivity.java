package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.fragments.YoutubeClassFragment;

/** The YouTube playlist of classes, opened from the home screen's headers (of every exam). */
public class YouTubePlaylistActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        YoutubeClassFragment fragment = new YoutubeClassFragment();
        Bundle arguments = new Bundle();
        arguments.putString("examid", getIntent().getStringExtra("examid"));
        fragment.setArguments(arguments);
        return fragment;
    }
}
