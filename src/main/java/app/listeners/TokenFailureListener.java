package app.listeners;

import tasks.FailureListener;
import logging.Logger;

/**
 * Stateless, so one shared INSTANCE serves every caller. Failures are only logged, never rethrown.
 */
public final class TokenFailureListener implements FailureListener {
    public static final TokenFailureListener INSTANCE = new TokenFailureListener();

    @Override // tasks.FailureListener
    public final void onFailure(Exception exc) {
        StringBuilder message = android.support.v4.media.d_2.e("Token Generation Error :");
        message.append(exc.toString());
        Logger.log(message.toString());
    }
}
