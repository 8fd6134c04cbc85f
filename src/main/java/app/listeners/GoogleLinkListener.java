/*
 * Handles the result of linking a Google sign-in credential on the sign-in screen. On success it
 * stores the linked Firebase user on the activity, requests a token for that user and passes the
 * token result, together with the Google account, to an AuthCallback; a token failure goes to
 * TokenFailureListener. On failure it cancels the progress dialog, logs the exception and shows a
 * toast.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import com.tornevo.core.activity.SignInActivity;
import com.tornevo.mahesh_guruji.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import logging.Logger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class GoogleLinkListener implements OnCompleteListener<AuthResult> {

    public final SignInActivity activity;

    public final GoogleSignInAccount account;

    @Override
    public final void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            Logger.debug("linkWithCredential:success");
            // The user is stored on the activity first, and the token request below reads it back
            // from there.
            this.activity.credentialHelper = task.getResult().getUser();
            FirebaseUser user = this.activity.credentialHelper;
            Task tokenTask = FirebaseAuth.getInstance(user.getFirebaseApp()).getAccessToken(user, true);
            GoogleSignInAccount account = this.account;
            tokenTask.addOnSuccessListener(new AuthCallback(this, account, 0)).addOnFailureListener(TokenFailureListener.INSTANCE);
        } else {
            // The progress dialog is cancelled only on this branch; on success it is left to the
            // token callbacks.
            this.activity.progressDialog.cancel();
            Logger.debug("linkWithCredential:failure %s", task.getException());
            Context context = this.activity;
            Toast.makeText(context, context.getString(R.string.social_auth_failed), 0).show();
        }
    }

    public GoogleLinkListener(SignInActivity activity, GoogleSignInAccount account) {
        this.activity = activity;
        this.account = account;
    }
}
