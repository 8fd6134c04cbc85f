// Stand-in for Firebase Authentication's FirebaseUser (no user is ever signed in here).
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public abstract class FirebaseUser {
    public abstract FirebaseApp getFirebaseApp();

    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract String getPhoneNumber();
}
