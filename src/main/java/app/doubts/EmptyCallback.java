/*
 * A shared completion listener that ignores the task's result, for writes whose outcome needs no
 * handling.
 */
package app.doubts;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class EmptyCallback implements OnCompleteListener {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    @Override
    public final void onComplete(Task task) {
    }
}
