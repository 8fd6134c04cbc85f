package app.doubts;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import listeners.DoubtEntryListener;
import listeners.DoubtSaveListener;

/**
 * Like DoubtDeleteCallback but with no toast, so it needs no Context. Each listener is optional
 * and runs only when task.isSuccessful() is true.
 */
public final class DoubtSaveCallback implements OnCompleteListener {
    public final DoubtEntryListener $entryListener;
    public final DoubtSaveListener $listener;

    public DoubtSaveCallback(DoubtSaveListener listener, DoubtEntryListener entryListener) {
        this.$listener = listener;
        this.$entryListener = entryListener;
    }

    @Override
    public final void onComplete(Task task) {
        DoubtSaveListener listener = this.$listener;
        DoubtEntryListener entryListener = this.$entryListener;
        if (task.isSuccessful()) {
            if (listener != null) {
                listener.onSuccess();
            }
            if (entryListener != null) {
                entryListener.onSuccess();
            }
        }
    }
}
