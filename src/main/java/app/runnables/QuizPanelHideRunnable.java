package app.runnables;

import android.view.View;

import com.tornevo.core.activity.LivePlayer1Activity;

/**
 * Runs one of several actions picked by kind. target must be the type that case casts to, or a
 * ClassCastException is thrown.
 */
public final class QuizPanelHideRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public QuizPanelHideRunnable(final Object target,
               final int kind
              ) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void run() {
        switch(kind) {
            default: {
                // One second after a correct answer the quiz panel hides, leaving the green mark
                // in view briefly, as LivePlayer2Activity does.
                final LivePlayer1Activity t = (LivePlayer1Activity) target;
                t.binding.liveQuiz.quizLayout.setVisibility(View.GONE);
            }
        }
    }
}
