package app.listeners;

import app.callbacks.ActivityCallback;
import logging.Logger;
import app.tasks.OnTaskCompleteListener;
import app.tasks.OnTaskSuccessListener;
import app.tasks.Task;
import app.update.UpdateInfo;
import app.update.UpdateOptions;

import com.tornevo.core.activity.MainActivity;

import java.util.Objects;

/**
 * onComplete reports every completed update check to the activity. onSuccess decides whether to
 * start an update flow.
 */
public final class AppUpdateListener implements OnTaskCompleteListener, OnTaskSuccessListener {
    public final MainActivity activity;

    public AppUpdateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete(Task task) {
        this.activity.onUpdateCheckFinished();
    }

    @Override
    public final void onSuccess(Object obj) {
        MainActivity mainActivity = this.activity;
        UpdateInfo updateInfo = (UpdateInfo) obj;
        Objects.requireNonNull(mainActivity);
        Logger.debug(updateInfo.toString());
        // An update flow starts only when availability is 2, priority is 4 or lower, and an intent
        // exists for the default options. Anything else just logs.
        if (updateInfo.updateAvailability() == 2 && updateInfo.updatePriority() <= 4
                && updateInfo.getUpdateIntent(UpdateOptions.defaults()) != null) {
            mainActivity.appUpdateManager.startUpdateFlow(updateInfo, mainActivity, UpdateOptions.defaults())
                    .addListener(new ActivityCallback(mainActivity, 2));
        } else {
            Logger.debug("No Update Available");
        }
    }
}
