/*
 * Dialog button listener that only dismisses the dialog; it holds no state, so the single shared
 * INSTANCE can serve any number of dialogs.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultValue = ProfileFragment2.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
