/*
 * Cancels the dialog and then finishes the EmiActivity on click, so one tap both dismisses the
 * dialog and leaves the screen.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;

public final class DialogCancelListener implements View.OnClickListener {

    public final EmiActivity activity;
    public final Dialog dialog;

    public DialogCancelListener(EmiActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        activity.finish();
    }
}
