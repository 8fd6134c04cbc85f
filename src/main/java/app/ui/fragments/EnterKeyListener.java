/*
 * Turns the keyboard's search action into a search: the field's text is saved as the fragment's
 * query and then passed to its view model.
 */
package app.ui.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class EnterKeyListener implements TextView.OnEditorActionListener {
    public final PdfDownloadFragment fragment;

    public EnterKeyListener(PdfDownloadFragment pdfDownloadFragment) {
        this.fragment = pdfDownloadFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        PdfDownloadFragment fragment = this.fragment;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = fragment.searchQuery = textView.getText().toString();
            fragment.viewModel.search(query);
            // True marks the search action as consumed; every other action returns false so
            // default handling goes on.
            return true;
        }
        return false;
    }
}
