/*
 * A shared failure listener that logs token generation errors with the exception's text; it does
 * nothing else.
 */
package app.listeners;

import com.google.android.gms.tasks.OnFailureListener;

import com.tornevo.core.activity.SignUpActivity;

import java.util.regex.Pattern;
import timber.log.Timber;

public final class TokenFailureCallback implements OnFailureListener
{
    public static final TokenFailureCallback instance = new TokenFailureCallback();

    @Override
    public final void onFailure(Exception exception) {
            Pattern captured = SignUpActivity.passwordPattern;
            // Only the exception's toString is logged, not its stack trace.
            Timber.d("Token Generation Error :%s", exception.toString());
    }
}
