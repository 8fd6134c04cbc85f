/*
 * Registers the internal auth API under its name together with the builder that creates its
 * clients.
 */
package auth.api.internal;

import com.google.android.gms.common.api.Api;

public final class InternalAuthApi {
    public static final AuthClientBuilder clientBuilder = new AuthClientBuilder();
    /**
     * clientBuilder is declared first, so static initialization has already created it when it is
     * passed here.
     */
    public static final Api<ApiKeyOptions> firebaseAuthApi = new Api<>("InternalFirebaseAuth.FIREBASE_AUTH_API", clientBuilder, new Api.ClientKey<>());
}
