// Stand-in for Firebase Authentication's AuthCredential: what a provider hands over for sign-in.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
