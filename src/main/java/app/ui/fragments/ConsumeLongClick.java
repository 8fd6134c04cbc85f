package app.ui.fragments;

import android.view.View;

// Swallows long clicks so no default action runs.
public final class ConsumeLongClick implements View.OnLongClickListener {
    public static final ConsumeLongClick INSTANCE = new ConsumeLongClick();

    @Override
    public final boolean onLongClick(View view) {
        int startPosition = TestSolutionFragment.START_POSITION;
        // Returning true tells Android the long click was handled.
        return true;
    }
}
