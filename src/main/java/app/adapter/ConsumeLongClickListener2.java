/*
 * Shared long-click listener whose true result marks every long press as consumed, so the view's
 * own long-click handling does not run.
 */
package app.adapter;

import android.view.View;

public final class ConsumeLongClickListener2 implements View.OnLongClickListener {
    public static final ConsumeLongClickListener2 INSTANCE = new ConsumeLongClickListener2();

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
