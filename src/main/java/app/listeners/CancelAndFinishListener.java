/*
 * On click, cancels the given dialog and then finishes the activity that showed it, so the screen
 * closes along with the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;

public final class CancelAndFinishListener implements View.OnClickListener {

    public final EmiActivity activity;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

        this.dialog.cancel();

        this.activity.finish();

    }

    public CancelAndFinishListener(EmiActivity emiActivity, Dialog dialog) {

        this.activity = emiActivity;

        this.dialog = dialog;

    }

}
