/*
 * Handles the result of an in-app update check for MainActivity. onSuccess gets the update info
 * and logs it. When the availability, priority and update-type checks pass, it starts the flexible
 * update flow through the activity's appUpdateManager; otherwise it only logs. onComplete runs for
 * the task whatever its outcome and tells the activity the check is over, so the activity hears of
 * completion even when no flow starts or the check fails.
 */
package app.listeners;

import app.callbacks.CallbackDispatcher;
import logging.Logger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import com.tornevo.core.activity.MainActivity;

import java.util.Objects;

public final class AppUpdateListener implements OnCompleteListener, OnSuccessListener {
    public final MainActivity activity;

    public AppUpdateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task task) {
        this.activity.onUpdateCheckFinished();
    }

    @Override
    public final void onSuccess(Object result) {
        MainActivity mainActivity = this.activity;
        // The cast assumes the task this listener is attached to yields AppUpdateInfo; any other
        // result type throws ClassCastException.
        AppUpdateInfo updateInfo = (AppUpdateInfo) result;
        Objects.requireNonNull(mainActivity);
        Logger.debug(updateInfo.toString());
        // An update flow starts only when availability is 2, priority is 4 or lower, and an intent
        // exists for the default (flexible) options. Anything else just logs.
        if (updateInfo.updateAvailability() == 2 && updateInfo.updatePriority() <= 4
                && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
            // The activity is passed as the host for the flow, and the flow's task gets a
            // CallbackDispatcher built with the activity and mode 2 as its success listener.
            mainActivity.appUpdateManager.startUpdateFlow(updateInfo, mainActivity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
                    .addOnSuccessListener(new CallbackDispatcher(mainActivity, 2));
        } else {
            Logger.debug("No Update Available");
        }
    }
}
