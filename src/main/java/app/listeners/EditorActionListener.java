/*
 * Starts a search when the keyboard's search action fires in a text field, dispatching on a type
 * code: type 0 asks a store search activity to search products, and any other type saves the typed
 * text on a search fragment and passes it to the fragment's view model.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.fragments.SearchFragment;
import com.tornevo.core.activity.StoreSearchActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final int type;

    public final Object target;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Stays false for any other action, so the listener reports it unhandled and the default
        // handling runs.
        boolean handled = false;
        switch(this.type) {

            default:
                {
                    SearchFragment fragment = (SearchFragment) this.target;
                    // 3 is the search IME action
                    if (actionId == 3) {
                        String query = fragment.searchQuery = textView.getText().toString();
                        fragment.viewModel.search(query);
                        handled = true;
                    }
                    return handled;
                }

            case 0:
                {
                    StoreSearchActivity activity = (StoreSearchActivity) this.target;
                    if (actionId == 3) {
                        activity.searchProducts(0);
                        handled = true;
                    }
                    return handled;
                }
        }
    }

    public EditorActionListener(Object target, int type) {

        this.type = type;

        this.target = target;

    }

}
