package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ui.fragments.InstructorCoursesFragment;
import utils.AppUtils;

/**
 * The instructor picked in InstructorSearchActivity: it stored the instructor's id under
 * CURRENT_INSTRUCTOR (and the instructor in the course view model) before starting this screen,
 * which shows that instructor's courses as the other hosts of InstructorCoursesFragment do.
 */
public class InstructorDetailActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        InstructorCoursesFragment fragment = new InstructorCoursesFragment();
        Bundle arguments = new Bundle();
        arguments.putString("Teacher_ID", AppUtils.getSharedPreferences(this).getString("CURRENT_INSTRUCTOR", ""));
        fragment.setArguments(arguments);
        return fragment;
    }
}
