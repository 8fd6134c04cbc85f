package app.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.SignUpActivity;
import com.tornevo.mahesh_guruji.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;
import java.util.regex.Pattern;

import auth.AuthUser;
import auth.SignInResult;
import logging.Logger;
import tasks.CompletionListener;
import tasks.PendingTask;

/**
 * Handles the result of linking a Google credential to the current Firebase user.
 */
public final class GoogleLinkResultListener implements CompletionListener {
    public final SignUpActivity activity;
    public final GoogleSignInAccount account;

    @Override
    public final void onComplete(PendingTask task) {
        SignUpActivity signUpActivity = this.activity;
        GoogleSignInAccount googleSignInAccount = this.account;
        Pattern pattern = SignUpActivity.passwordPattern;
        Objects.requireNonNull(signUpActivity);
        if (task.isSuccessful()) {
            Logger.debug("linkWithCredential:success");
            // The task result must be a SignInResult, or the cast throws. The linked user is
            // stored on the activity before the token request starts.
            AuthUser user = ((SignInResult) task.getResult()).getUser();
            signUpActivity.googleSignInClient = user;
            FirebaseAuth.getInstance(user.getFirebaseApp()).getAccessToken(user, true).addSuccessListener(new FirebaseTokenListener(signUpActivity, googleSignInAccount)).addFailureListener(TokenFailureCallback.$instance);
            return;
        }
        // Only the failure path cancels the progress dialog here; on success it is not cancelled
        // in this listener.
        Logger.error(task.getException(), "linkWithCredential:failure");
        signUpActivity.progressDialog14.cancel();
        Toast.makeText(signUpActivity, signUpActivity.getString(R.string.social_auth_failed), 0).show();
    }

    public GoogleLinkResultListener(SignUpActivity signUpActivity, GoogleSignInAccount googleSignInAccount) {
        this.activity = signUpActivity;
        this.account = googleSignInAccount;
    }
}
