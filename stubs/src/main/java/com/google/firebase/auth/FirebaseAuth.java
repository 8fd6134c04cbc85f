// Stand-in for Firebase Authentication (firebase-auth is not served). Sign-in services are not
// rebuilt: no credential signs anyone in, so the tasks it returns fail and the app's own failure
// paths run; signing out always works.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return Tasks.forException(new FirebaseAuthException("ERROR_OPERATION_NOT_ALLOWED",
                "Sign-in with " + credential.getProvider() + " is not available on this machine."));
    }

    public Task<GetTokenResult> getAccessToken(FirebaseUser user, boolean forceRefresh) {
        return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "No user is signed in."));
    }

    public void signOut() {
    }
}
