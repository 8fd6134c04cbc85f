/*
 * A dialog button handler that submits the quiz through the fragment's live view model, whichever
 * button it is attached to.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class SubmitQuizClickListener implements DialogInterface.OnClickListener {
    public final QuizFragment quizFragment;

    public SubmitQuizClickListener(QuizFragment quizFragment) {
        this.quizFragment = quizFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.quizFragment.liveViewModel.submitQuiz();
    }
}
