package app.listeners;

import com.tornevo.core.activity.SignUpActivity;

import java.util.regex.Pattern;

/**
 * Stateless, so one shared instance serves every caller. A token failure is only logged and is
 * neither retried nor shown.
 */
public final class TokenFailureCallback implements ob.d_2
{
    public static final TokenFailureCallback instance = new TokenFailureCallback();

    @Override
    public final void onFailure(Exception exception) {
            Pattern captured = SignUpActivity.passwordPattern;
            ym.a_2.b("Token Generation Error :%s", exception.toString());
    }
}
