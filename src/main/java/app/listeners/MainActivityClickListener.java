/*
 * Click handler for MainActivity whose type picks the action: 0 calls the activity's openUrl, and
 * any other type asks its appUpdateManager to complete an update.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {

    // Selects which action runs on click.
    public final int type;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int defaultIndex = MainActivity.INITIAL_VALUE;
                activity.openUrl("");
                break;
            }
            default: {
                // Every type except 0 reaches this line, not only 1.
                activity.appUpdateManager.completeUpdate();
                break;
            }
        }
    }
}
