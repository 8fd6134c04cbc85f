/*
 * Click handler for MainActivity. Type 0 opens the system dialer through a DIAL intent, and any
 * other type closes the activity's pop-up dialog.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.MainActivity;

import java.util.Objects;

public final class DialClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public DialClickListener(MainActivity mainActivity, int type) {
        this.type = type;
        activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch(type) {
            case 0:
                Context context = activity;
                int defaultFlag = MainActivity.INITIAL_VALUE;
                // Throws NullPointerException if no activity was supplied, before any intent is
                // built.
                Objects.requireNonNull(context);
                // DIAL only opens the dialer app and places no call, so no call permission is
                // needed.
                context.startActivity(new Intent("android.intent.action.DIAL").setData(Uri.parse("tel:")));
                return;
            default:
                activity.popUpDialog.dismiss();
                return;
        }
    }
}
