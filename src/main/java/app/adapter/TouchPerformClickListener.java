/*
 * Forwards a completed touch on a view to the holder's full-solution button as a click.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

public final class TouchPerformClickListener implements View.OnTouchListener {
    public final QuestionAttemptAdapter.QuestionAttemptViewHolder holder;

    public TouchPerformClickListener(QuestionAttemptAdapter.QuestionAttemptViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        QuestionAttemptAdapter.QuestionAttemptViewHolder questionAttemptViewHolder = this.holder;
        // Only ACTION_UP (1) triggers the click, never ACTION_MOVE (2); returning false leaves the
        // touch unconsumed for the view's own handling.
        if (motionEvent.getAction() != 2 && motionEvent.getAction() == 1) {
            questionAttemptViewHolder.fullSolutionButton.performClick();
        }
        return false;
    }
}
