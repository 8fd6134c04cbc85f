package app.ui.controls;

import android.animation.Animator;
import android.view.View;

public interface ViewActionHandler {
    void handleClick(ViewActionHandler viewActionHandler, View view);

    void update();

    /** The animation that the control runs; ActivityRunnable starts it. */
    Animator getAnimator();
}
