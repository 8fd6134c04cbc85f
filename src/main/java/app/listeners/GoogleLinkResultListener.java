/*
 * Finishes linking a Google sign-in credential to the current Firebase user on the sign-up screen.
 * On success it keeps the linked user on the activity and requests that user's ID token, handing
 * the result to FirebaseTokenListener together with the same Google account. On failure it logs
 * the exception, cancels the progress dialog and shows a short error toast.
 */
package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.mahesh_guruji.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;
import java.util.regex.Pattern;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import logging.Logger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class GoogleLinkResultListener implements OnCompleteListener {
    public final SignUpActivity activity;
    public final GoogleSignInAccount account;

    @Override
    public final void onComplete(Task task) {
        SignUpActivity signUpActivity = this.activity;
        GoogleSignInAccount googleSignInAccount = this.account;
        Pattern pattern = SignUpActivity.passwordPattern;
        Objects.requireNonNull(signUpActivity);
        if (task.isSuccessful()) {
            Logger.debug("linkWithCredential:success");
            // The task result must be an AuthResult, or the cast throws. The linked user is
            // stored on the activity before the token request starts.
            FirebaseUser user = ((AuthResult) task.getResult()).getUser();
            signUpActivity.authData = user;
            // Passing true forces a fresh token rather than a cached one. Success and failure go
            // to separate listeners, so this method returns before the token arrives.
            FirebaseAuth.getInstance(user.getFirebaseApp()).getAccessToken(user, true).addOnSuccessListener(new FirebaseTokenListener(signUpActivity, googleSignInAccount)).addOnFailureListener(TokenFailureCallback.instance);
            return;
        }
        Logger.error(task.getException(), "linkWithCredential:failure");
        signUpActivity.progressDialog14.cancel();
        Toast.makeText(signUpActivity, signUpActivity.getString(R.string.social_auth_failed), 0).show();
    }

    public GoogleLinkResultListener(SignUpActivity signUpActivity, GoogleSignInAccount googleSignInAccount) {
        this.activity = signUpActivity;
        this.account = googleSignInAccount;
    }
}
