/*
 * Logs through Timber whether a save task succeeded, with the exception message on failure.
 */
package app.doubts;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import timber.log.Timber;

public final class CommentSavedLogger implements OnCompleteListener {
    /**
     * Holds no state, so one shared instance can be passed to any number of tasks.
     */
    public static final CommentSavedLogger INSTANCE = new CommentSavedLogger();

    @Override
    public final void onComplete(Task task) {
        // When task.isSuccessful() is false, task.getException() must be non-null, or getMessage() throws.
        boolean isSuccessful = task.isSuccessful();
        if (isSuccessful) {
            Timber.d("Comment Saved");
        } else {
            Timber.d("Error Saving Comment: %s", task.getException().getMessage());
        }
    }
}
