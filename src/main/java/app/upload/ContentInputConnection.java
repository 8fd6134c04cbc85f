/*
 * Wraps an InputConnection so content committed by an input method is first offered to the
 * listener's commitContentFromIme; only when that returns false does the wrapped connection handle
 * it.
 */
package app.upload;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final CommitContentListener target;
    public ContentInputConnection(InputConnection inputConnection, CommitContentListener listener) {
        // false marks the wrapper as not mutable, so the wrapped connection is fixed for its
        // lifetime.
        super(inputConnection, false);
        this.target = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int n, Bundle bundle) {
        CommitContentListener listener = this.target;
        // Content is wrapped only on API 25 and above with non-null info, otherwise null is passed
        // on.
        InputContentInfoCompat content = inputContentInfo != null && Build.VERSION.SDK_INT >= 25 ? InputContentInfoCompat.wrap(inputContentInfo) : null;
        // The listener must be a CallbackDispatcher, since the cast throws ClassCastException for
        // any other CommitContentListener.
        if (((CallbackDispatcher) listener).commitContentFromIme(content, n, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, n, bundle);
    }
}
