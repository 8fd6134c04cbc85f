package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import app.ui.fragments.QuizListFragment;

/** The current affairs quizzes. */
public class CurrentAffairsQuizActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new QuizListFragment();
    }
}
