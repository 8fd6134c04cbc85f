package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import app.ui.fragments.DanceClassesFragment;

/** The dance classes of the class named by the "title" extra. */
public class DanceClassHomeActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        DanceClassesFragment fragment = new DanceClassesFragment();
        Bundle arguments = new Bundle();
        arguments.putString("className", getIntent().getStringExtra("title"));
        fragment.setArguments(arguments);
        return fragment;
    }
}
