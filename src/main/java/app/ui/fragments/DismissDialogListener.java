/*
 * Dismisses the dialog on any button click; the shared DISMISS_LISTENER instance holds no state,
 * so every dialog can reuse it.
 */
package app.ui.fragments;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener DISMISS_LISTENER = new DismissDialogListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
