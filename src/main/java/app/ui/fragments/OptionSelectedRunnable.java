package app.ui.fragments;

/**
 * Runs after an option is tapped: records the chosen option (1-based) for the shown question. In
 * auto-next mode the view model then moves on to the next question.
 */
public final class OptionSelectedRunnable implements Runnable {
    public final QuizFragment fragment;
    public final int selectedOption;

    public OptionSelectedRunnable(QuizFragment fragment, int selectedOption) {
        this.fragment = fragment;
        this.selectedOption = selectedOption;
    }

    @Override
    public final void run() {
        fragment.liveViewModel.submitResponse(selectedOption, fragment.questions);
    }
}
