package app.listeners;

import com.tornevo.core.activity.MainActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

/**
 * Completion listener of the in-app review flow that CompositeListener launches for MainActivity.
 * The review API does not tell whether a review was left, so the end of the flow is only logged;
 * a failure of the flow is handled by the separate failure listener.
 */
public final class DownloadController implements OnCompleteListener {
    public final MainActivity activity;

    public DownloadController(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        Timber.d("in-app review flow finished, successful: %s", task.isSuccessful());
    }
}
