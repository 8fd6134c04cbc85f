/*
 * A single stateless long-click listener is shared through INSTANCE; it returns true for every
 * long click, reporting each one as consumed.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TestActivity;

public final class ConsumingLongClickListener implements View.OnLongClickListener {
    public static final ConsumingLongClickListener INSTANCE = new ConsumingLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        int ignored = TestActivity.INITIAL_INDEX;
        return true;
    }
}
