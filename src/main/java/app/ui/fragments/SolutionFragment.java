package app.ui.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

/**
 * Holds the solution pages around the shown one and the solution web view. Its language switch
 * (CloseClickListener kind 27) flips CHANGE_SOLUTION_LANGUAGE through editor, refreshes the pages
 * that exist and reloads solutionView.
 */
public class SolutionFragment extends BaseFragment {
    public SharedPreferences.Editor editor;
    /** The pages before, at and after the shown solution; null where there is none. */
    public BaseFragment previousFragment, currentFragment, nextFragment;
    public WebView solutionView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // sharedPreferences is set by the base fragment just above.
        editor = sharedPreferences.edit();
    }
}
