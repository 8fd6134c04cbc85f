/*
 * Watches a boolean LiveData for the quiz. On true it fills the progress bar to the question
 * count, enables the submit button and asks the main view model to save the response JSON for this
 * quiz, with the fragment passed as the callback; false does nothing.
 */
package app.ui.fragments;

import androidx.lifecycle.Observer;

public final class ResponseSaveObserver implements Observer {
    public final QuizFragment fragment;

    public ResponseSaveObserver(final QuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        QuizFragment quizFragment = fragment;
        // The cast and unboxing assume a non-null Boolean; a null value would throw a
        // NullPointerException in the check below.
        Boolean bool = (Boolean) value;
        int defaultIndex = QuizFragment.DEFAULT_INDEX;
        if (bool.booleanValue()) {
            quizFragment.binding.progressBar.setProgress(quizFragment.questions.size());
            quizFragment.binding.submitButton.setEnabled(true);
            quizFragment.binding.submitButton.setEnabled(true);
            quizFragment.mainViewModel.saveResponse(quizFragment.requireContext(), quizFragment.quizId, quizFragment.liveViewModel.getResponseJson(), quizFragment);
        }
    }
}
