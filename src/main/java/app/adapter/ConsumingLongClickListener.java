/*
 * Holds two shared long-click listeners whose onLongClick returns true, which tells Android the
 * long press was consumed, so no further long-click handling runs.
 */
package app.adapter;

import android.view.View;

/** Long-click listener that consumes every long click without acting on it. */
public final class ConsumingLongClickListener implements View.OnLongClickListener {
    public static final ConsumingLongClickListener CONSUMER;
    public static final ConsumingLongClickListener CONSUMER_ALT;

    static {
        ConsumingLongClickListener consumingLongClickListener = new ConsumingLongClickListener(0);
        CONSUMER = consumingLongClickListener;
        ConsumingLongClickListener consumingLongClickListener2 = new ConsumingLongClickListener(1);
        CONSUMER_ALT = consumingLongClickListener2;
    }

    /**
     * The int is neither stored nor read, so both instances behave the same.
     */
    public ConsumingLongClickListener(int i) {}

    @Override
    public final boolean onLongClick(View v) {
        return true;
    }
}
