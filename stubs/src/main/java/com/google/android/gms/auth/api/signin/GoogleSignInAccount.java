// Stand-in for Google Sign-In's GoogleSignInAccount (com.google.android.gms.auth.api.signin), which
// no registry serves: a signed-in Google account. Sign-in is not rebuilt, so nothing here makes one.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import java.util.Collections;
import java.util.Set;

public class GoogleSignInAccount {
    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * This and the next three getters always give null in this stub, unlike Google Sign-In, which
     * returns the account's own values.
     */
    public String getGivenName() {
        return null;
    }

    public String getFamilyName() {
        return null;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    public String getServerAuthCode() {
        return null;
    }

    public Set<Object> getGrantedScopes() {
        return Collections.emptySet();
    }

    public Set<Object> getRequestedScopes() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "GoogleSignInAccount{" + email + "}";
    }
}
