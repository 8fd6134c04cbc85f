/*
 * Success handler for two Firebase tasks, chosen by type. Type 0 treats the result as an ID-token
 * result from a Google sign-in, stores the token and starts the app's social sign-in. Any other
 * type passes an upload snapshot to the course view model. Because target and extra hold different
 * objects for each type, every branch casts them, and a wrong pairing throws ClassCastException.
 */
package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

import com.tornevo.core.viewmodel.CourseInteractiveViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import callbacks.UploadCallback;

import java.util.Objects;
import timber.log.Timber;

public final class AuthCallback implements OnSuccessListener {

    /**
     * The cast depends on type: a GoogleLinkListener for 0 and an UploadCallback otherwise.
     * Likewise, extra is a GoogleSignInAccount for 0 and a String otherwise.
     */
    public final Object target;
    public final Object extra;
    // Selects which callback action runs.
    public final int type;

    public AuthCallback(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.type) {
            case 0: {
                GoogleLinkListener listener = (GoogleLinkListener) this.target;
                GoogleSignInAccount signInAccount = (GoogleSignInAccount) this.extra;
                com.google.firebase.auth.GetTokenResult tokenResult = (com.google.firebase.auth.GetTokenResult) result;
                Objects.requireNonNull(listener);
                String token = tokenResult.getToken();
                // The token is saved before socialSignIn is called, even when it is null, because
                // the null check below only logs.
                listener.activity.sessionManager.saveToken(token);
                Timber.d("FireBaseToken received");
                listener.activity.authViewModel.socialSignIn(listener.activity, listener.activity.credentialHelper.getEmail(), listener.activity.credentialHelper.getDisplayName(), listener.activity.credentialHelper.getPhoneNumber(), listener.activity.credentialHelper.getUid(), listener.activity.sessionManager, listener.activity.progressBar, listener.activity.progressDialog, 0, signInAccount, null);
                if (token != null) {
                    Timber.d("Token Generated Successfully");
                } else {
                    Timber.d("User Token Null");
                }
                break;
            }
            default: {
                // Every type other than 0 takes this path, with the snapshot, the callback and the
                // string forwarded unchanged.
                CourseInteractiveViewModel.onImageUploaded((UploadCallback) this.target, (String) this.extra, (UploadTask.TaskSnapshot) result);
                break;
            }
        }
    }
}
