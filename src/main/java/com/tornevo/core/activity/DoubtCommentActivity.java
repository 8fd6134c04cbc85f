package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.tornevo.core.model.DoubtListDataModel;

import app.ui.fragments.CustomDoubtExpandedFragment;

/**
 * One doubt of the discussion with its comments, where the user posts a reply: the doubt is the
 * one CustomDoubtsFragment kept under the preference "DOUBT" before it started this screen.
 */
public class DoubtCommentActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        Bundle arguments = new Bundle();
        arguments.putSerializable("doubt", new Gson().fromJson(preferences.getString("DOUBT", null), DoubtListDataModel.class));
        Fragment fragment = new CustomDoubtExpandedFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
