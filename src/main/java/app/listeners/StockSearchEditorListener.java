/*
 * Starts a stock company search when the keyboard's search action is pressed in the stock tracker.
 * It hides the keyboard and reads the query from the bound text field. A non-empty query shows the
 * progress bar and asks the view model to fetch matching companies, with the activity as callback;
 * an empty one shows a toast.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.binding.ActivityAllSubjectBinding;

import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.viewmodel.StockViewModel;

import utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StockSearchEditorListener implements TextView.OnEditorActionListener {
	public final StockTrackerActivity activity;
	
	@Override
	public final boolean onEditorAction(final TextView textView, int i, final KeyEvent keyEvent) {
		final StockTrackerActivity this$0 = this.activity;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// 3 is EditorInfo.IME_ACTION_SEARCH, and other actions skip all the work here.
		if (i == 3) {
			AppUtils.hideKeyboard(this$0);
			final ActivityAllSubjectBinding binding = this$0.binding;
			if (binding != null) {
				final String value = ((EditText)binding.extraView).getText().toString();
				if (value.length() > 0) {
					// The parameter i is reused as a flag: 1 for non-empty text, 0 for empty.
					// Whitespace-only text counts as non-empty.
					i = 1;
				}
				else {
					i = 0;
				}
				if (i != 0) {
					final ActivityAllSubjectBinding binding2 = this$0.binding;
					if (binding2 != null) {
						((ProgressBar)binding2.goBack).setVisibility(View.VISIBLE);
						final StockViewModel stockViewModel = this$0.stockViewModel;
						if (stockViewModel != null) {
							stockViewModel.getStockCompanies(value, this$0);
						}
						else {
							Intrinsics.throwUninitializedPropertyAccessException("stockViewModel");
							throw null;
						}
					}
					else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				}
				else {
					Toast.makeText(this$0, "Enter a text to search", 0).show();
				}
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		}
		// Returns true for every action, search or not, so the editor action is always treated as
		// handled.
		return true;
	}

	public StockSearchEditorListener(StockTrackerActivity activity) {
		this.activity = activity;
	}
}
