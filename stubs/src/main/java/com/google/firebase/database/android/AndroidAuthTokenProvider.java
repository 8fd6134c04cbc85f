// Stand-in for Firebase Realtime Database's AndroidAuthTokenProvider (com.google.firebase.database.android;
// the database is a stand-in): it keeps the auth provider once Firebase hands it over.
package com.google.firebase.database.android;

import com.google.firebase.auth.internal.InternalAuthProvider;

import java.util.concurrent.atomic.AtomicReference;

public final class AndroidAuthTokenProvider {
    /** The auth provider, or null until it is available. */
    public final AtomicReference<InternalAuthProvider> internalAuthProvider = new AtomicReference<>();
}
