package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import app.ui.fragments.QuizListFragment;

/** The daily quizzes. */
public class DailyQuizActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new QuizListFragment();
    }
}
