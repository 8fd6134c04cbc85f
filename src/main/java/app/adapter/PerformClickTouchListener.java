/*
 * Turns a touch on a quiz-attempt row into a click on that row's full-solution button when the
 * finger lifts.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

public final class PerformClickTouchListener implements View.OnTouchListener {
    public final QuizAttemptAdapter.QuizAttemptViewHolder holder;

    public PerformClickTouchListener(QuizAttemptAdapter.QuizAttemptViewHolder quizAttemptViewHolder) {
        this.holder = quizAttemptViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        QuizAttemptAdapter.QuizAttemptViewHolder quizAttemptViewHolder = this.holder;
        // Only ACTION_UP (1) triggers the click; 2 is ACTION_MOVE.
        if (motionEvent.getAction() != 2 && motionEvent.getAction() == 1) {
            quizAttemptViewHolder.fullSolutionButton.performClick();
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
