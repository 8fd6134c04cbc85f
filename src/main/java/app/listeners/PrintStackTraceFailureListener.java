/*
 * Shared task failure listener that only prints the exception's stack trace, with no message to
 * the user.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

public final class PrintStackTraceFailureListener implements OnFailureListener {

    public static final PrintStackTraceFailureListener INSTANCE = new PrintStackTraceFailureListener();

    @Override
    public final void onFailure(Exception exc) {

        exc.printStackTrace();

    }

}
