/*
 * Handles a dialog button on CheckActivity: the dialog is always dismissed and the activity is
 * always finished, and only mode 1 first opens the app's store page. The market: URI is tried
 * first, and when no app can handle it the same page is opened over https.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tornevo.core.activity.CheckActivity;

public final class RateAppClickListener implements DialogInterface.OnClickListener {

    public final CheckActivity activity;
    public final int mode;

    public RateAppClickListener(CheckActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (this.mode == 1) {
            Uri uri = Uri.parse(new StringBuilder("market://details?id=").append(this.activity.getPackageName())
                    .toString());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // NO_HISTORY | MULTIPLE_TASK | NEW_DOCUMENT
            intent.addFlags(1208483840);
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                this.activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=")
                        .append(this.activity.getPackageName()).toString())));
            }
        }
        // Runs for every mode, including after the store page has been launched, so this screen
        // closes either way.
        this.activity.finish();
    }
}
