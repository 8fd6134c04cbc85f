/*
 * Provides shared long-click listeners that report every long click as handled, so the view's
 * default long-press behaviour does not follow.
 */
package app.adapter;

import android.view.View;

// Swallows long clicks so that they have no effect.
public final class ConsumingLongClickListener2 implements View.OnLongClickListener {

    public static final ConsumingLongClickListener2 PRIMARY = new ConsumingLongClickListener2(0);
    public static final ConsumingLongClickListener2 SECONDARY = new ConsumingLongClickListener2(1);
    public static final ConsumingLongClickListener2 TERTIARY = new ConsumingLongClickListener2(2);

    public ConsumingLongClickListener2(int i) {}

    @Override
    public final boolean onLongClick(View view) {
        // Returning true tells Android the long click was consumed, whichever instance handles it.
        return true;
    }
}
