/*
 * Holder for two API clients sharing one options type plus their configuration, with all three
 * fields set once in the constructor; AuthInitializer's background load yields one of these.
 */
package auth.api.internal;

public final class ClientPair<O extends AuthApiOptions> {
    public final com.google.android.gms.common.api.b_2<O> firstClient;
    public final com.google.android.gms.common.api.b_2<O> secondClient;
    public final ClientConfig settings;

    public ClientPair(com.google.android.gms.common.api.b_2<O> firstClient,
            com.google.android.gms.common.api.b_2<O> secondClient, ClientConfig settings) {
        this.firstClient = firstClient;
        this.secondClient = secondClient;
        this.settings = settings;
    }
}
