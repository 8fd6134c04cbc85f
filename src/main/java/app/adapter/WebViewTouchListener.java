package app.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A tap on an option's web view selects the option: ACTION_UP clicks its container. The event is
 * left unconsumed, so the web view still handles it.
 */
public final class WebViewTouchListener implements View.OnTouchListener {

    public final TestOptionAdapter.OptionViewHolder holder;

    public WebViewTouchListener(TestOptionAdapter.OptionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ((LinearLayout) holder.binding.optionContainer).performClick();
        }
        return false;
    }
}
