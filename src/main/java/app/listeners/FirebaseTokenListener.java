/*
 * Success callback for a Firebase ID-token request during Google sign-up. It saves the token on
 * the activity's login manager. It then passes the stored auth data, the Google account and the
 * progress views to the auth view model's socialSignIn.
 */
package app.listeners;

import com.tornevo.core.activity.SignUpActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.regex.Pattern;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.GetTokenResult;
import logging.Logger;

public final class FirebaseTokenListener implements OnSuccessListener {
    public final SignUpActivity activity;
    public final GoogleSignInAccount account;

    // Stores the new push token and continues the Google sign-in with it.
    @Override
    public final void onSuccess(Object result) {
        SignUpActivity signUpActivity = this.activity;
        GoogleSignInAccount googleSignInAccount = this.account;
        GetTokenResult tokenResult = (GetTokenResult) result;
        Pattern pattern = SignUpActivity.passwordPattern;
        Objects.requireNonNull(signUpActivity);
        String token = tokenResult.getToken();
        // The token is stored before socialSignIn is called, so it is already set when the sign-in
        // starts, even if it is null.
        signUpActivity.loginManager.setFirebaseToken(token);
        Logger.debug("FireBaseToken received");
        // socialSignIn runs whether or not the token is null; the check below only chooses which
        // line to log.
        signUpActivity.authViewModel.socialSignIn(signUpActivity, signUpActivity.authData.getEmail(), signUpActivity.authData.getDisplayName(), signUpActivity.authData.getPhoneNumber(), signUpActivity.authData.getUid(), signUpActivity.loginManager, signUpActivity.binding.progressBar, signUpActivity.progressDialog14, 0, googleSignInAccount, null);
        if (tokenResult.getToken() != null) {
            Logger.debug("Token Generated Successfully");
        } else {
            Logger.debug("User Token Null");
        }
    }

    public FirebaseTokenListener(SignUpActivity signUpActivity, GoogleSignInAccount googleSignInAccount) {
        this.activity = signUpActivity;
        this.account = googleSignInAccount;
    }
}
