/*
 * Logs a debug line when a task succeeds, using one shared instance that holds no state.
 */
package app.doubts;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import timber.log.Timber;

public final class EntryCreatedLogger implements OnCompleteListener {
    public static final EntryCreatedLogger INSTANCE = new EntryCreatedLogger();

    @Override
    public final void onComplete(Task task) {
        // A failed task logs nothing, and its exception is never read.
        if (task.isSuccessful()) {
            Timber.d("Created new Entry Successfully");
        }
    }
}
