package app.ui.fragments;

/**
 * One page of the test solutions. refreshLanguage re-reads CHANGE_SOLUTION_LANGUAGE, which the
 * solution screen's language switch flips, so the page shows its text in the chosen language.
 */
public class QuestionFragment extends BaseFragment {
    /** True when the solution is shown in its second language. */
    public boolean secondLanguage;

    public void refreshLanguage() {
        secondLanguage = sharedPreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }
}
