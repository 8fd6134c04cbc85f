package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;
import app.ui.fragments.QuizListFragment;
import com.tornevo.mahesh_guruji.R;

/** The current affairs quizzes. */
public class CurrentAffairsQuizActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        // This form lists the "current affairs" quizzes and opens a quiz in the same container.
        return new QuizListFragment(R.id.fragment_container);
    }
}
