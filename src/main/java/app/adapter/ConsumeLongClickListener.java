/*
 * Long-click handler that reports every long press as handled, so the view's long-click never
 * falls through to other handling; two shared instances cover modes 0 and 1.
 */
package app.adapter;

import android.view.View;

import app.ui.fragments.TestSolutionFragment;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    public static final ConsumeLongClickListener CONSUME_ALL   = new ConsumeLongClickListener(0);
    public static final ConsumeLongClickListener CONSUME_AND_LOG = new ConsumeLongClickListener(1);

    public final int mode;

    public ConsumeLongClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Mode 0 returns at once; any other mode reads a static field of TestSolutionFragment
        // first and still returns true.
        if (mode == 0) {
            return true;
        }
        int unused = TestSolutionFragment.START_POSITION;
        return true;
    }
}
