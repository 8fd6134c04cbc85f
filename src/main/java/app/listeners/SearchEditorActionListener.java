/*
 * Runs a fresh search when the keyboard's search action is pressed in SearchActivity's text field.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.tornevo.core.activity.SearchActivity;

import java.util.Objects;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;
    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SearchActivity activity = this.activity;
        Objects.requireNonNull(activity);
        int initialPage = SearchActivity.initialPage;
        boolean handled = false;
        // 3 is EditorInfo.IME_ACTION_SEARCH. Returning true consumes it, while any other action
        // returns false so the default handling still runs.
        if (actionId == 3) {
            // User pressed Search
            activity.resetAndSearch(true);
            handled = true;
        }
        return handled;
    }
}
