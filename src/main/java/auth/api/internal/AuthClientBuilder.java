/*
 * Creates the auth service client from the connection inputs, passing each argument through
 * unchanged.
 */
package auth.api.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

public final class AuthClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client b(Context context, Looper looper, la.c_2 connSettings, Object options,
            ka.c_2 connCallbacks, ka.i_2 connFailedListener) {
        // The options must be an ApiKeyOptions; any other type fails here with a
        // ClassCastException.
        ApiKeyOptions apiKeyOptions = (ApiKeyOptions) options;
        AuthServiceClientImpl client = new AuthServiceClientImpl(context, looper, connSettings, apiKeyOptions, connCallbacks, connFailedListener);
        return client;
    }
}
