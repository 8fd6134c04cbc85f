package app.doubts;

import g3.DoubtEntryListener;
import g3.DoubtSaveListener;

/**
 * Like DoubtDeleteCallback but with no toast, so it needs no Context. Each listener is optional
 * and runs only when task.t() is true.
 */
public final class DoubtSaveCallback implements ob.c_2 {
    public final DoubtEntryListener $entryListener;
    public final DoubtSaveListener $listener;

    public DoubtSaveCallback(DoubtSaveListener listener, DoubtEntryListener entryListener) {
        this.$listener = listener;
        this.$entryListener = entryListener;
    }

    @Override
    public final void a(ob.g_2 task) {
        DoubtSaveListener listener = this.$listener;
        DoubtEntryListener entryListener = this.$entryListener;
        if (task.t()) {
            if (listener != null) {
                listener.onSuccess();
            }
            if (entryListener != null) {
                entryListener.onSuccess();
            }
        }
    }
}
