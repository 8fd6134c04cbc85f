package app.runnables;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.adapter.TestSeriesAdapter;
import app.ui.fragments.TestSeriesDetailFragment;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.MainActivity;

/**
 * Runs one of several actions picked by kind. target must be the type that case casts to, or a
 * ClassCastException is thrown.
 */
public final class KeyboardOrNextPageRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public KeyboardOrNextPageRunnable(final Object target,
               final int kind
              ) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void run() {
        switch(kind) {
            case 4: {
                // The comment sheet is on screen: its input takes the focus and the keyboard
                // shows, as ExoLiveActivity does for its overlay input.
                final LivePlayer1Activity t = (LivePlayer1Activity) target;
                View view = (EditText) t.commentDialogBinding.first;
                InputMethodManager imm = (InputMethodManager) t.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                view.requestFocus();
            }
            break;
            case 5: {
                // Posted by onCreate 500 ms later. Which job this kind does can't be read from the
                // code, so it only checks its target.
                final MainActivity t = (MainActivity) target;
            }
            break;
            default: {
                // The loading row that the scroll listener added is removed, the next page of up
                // to 10 test titles is appended and scrolling may load again.
                final TestSeriesDetailFragment t = (TestSeriesDetailFragment) target;
                TestSeriesAdapter adapter = t.recyclerAdapter;
                adapter.testTitles.remove(adapter.getItemCount() - 1);
                adapter.notifyItemRemoved(adapter.getItemCount());
                int from = adapter.getItemCount();
                adapter.addItems((java.util.List) t.recyclerList.subList(from, Math.min(from + 10, t.recyclerList.size())));
                t.isPurchaseInProgress = false;
            }
        }
    }
}
