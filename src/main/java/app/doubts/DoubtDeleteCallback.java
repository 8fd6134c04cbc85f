package app.doubts;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.content.Context;
import android.widget.Toast;

import listeners.DoubtEntryListener;
import listeners.DoubtSaveListener;

/**
 * Completion callback for a delete task. It does nothing when task.isSuccessful() is false. When true, it
 * shows a toast, then notifies each listener that is not null.
 */
public final class DoubtDeleteCallback implements OnCompleteListener {
    public final Context $context;
    public final DoubtEntryListener $entryListener;
    public final DoubtSaveListener $listener;

    public DoubtDeleteCallback(Context context, DoubtSaveListener listener, DoubtEntryListener entryListener) {
        this.$context = context;
        this.$listener = listener;
        this.$entryListener = entryListener;
    }

    @Override
    public final void onComplete(Task task) {
        Context context = this.$context;
        DoubtSaveListener listener = this.$listener;
        DoubtEntryListener entryListener = this.$entryListener;
        // The toast needs only the context, so it appears even when both listeners are null.
        if (task.isSuccessful()) {
            Toast.makeText(context, "Doubt deleted Successfully", Toast.LENGTH_SHORT).show();
            if (listener != null) {
                listener.onSuccess();
            }
            if (entryListener != null) {
                entryListener.onSuccess();
            }
        }
    }
}
