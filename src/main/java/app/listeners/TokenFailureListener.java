/*
 * Logs token generation failures as the fixed "Token Generation Error :" prefix followed by the
 * exception's toString.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import logging.Logger;

public final class TokenFailureListener implements OnFailureListener {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final TokenFailureListener INSTANCE = new TokenFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        StringBuilder message = new StringBuilder("Token Generation Error :");
        message.append(exc.toString());
        Logger.log(message.toString());
    }
}
