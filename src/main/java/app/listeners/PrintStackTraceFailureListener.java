package app.listeners;

import tasks.FailureListener;

public final class PrintStackTraceFailureListener implements FailureListener {

    /**
     * A single shared instance, since the listener holds no state.
     */
    public static final PrintStackTraceFailureListener INSTANCE = new PrintStackTraceFailureListener();

    @Override
    public final void onFailure(Exception exc) {

        exc.printStackTrace();

    }

}
