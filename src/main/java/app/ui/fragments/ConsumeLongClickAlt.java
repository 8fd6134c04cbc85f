package app.ui.fragments;

import android.view.View;

// Swallows long clicks so no default action runs.
public final class ConsumeLongClickAlt implements View.OnLongClickListener {
    public static final ConsumeLongClickAlt INSTANCE = new ConsumeLongClickAlt();

    @Override
    public final boolean onLongClick(View view) {
        int flag = WebViewFragment.DEFAULT_VALUE;
        // Returning true tells Android the long click was handled.
        return true;
    }
}
