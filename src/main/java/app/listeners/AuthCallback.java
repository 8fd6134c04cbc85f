package app.listeners;

import com.tornevo.core.viewmodel.CourseInteractiveViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import callbacks.UploadCallback;

import java.util.Objects;

/**
 * Type 0 handles a sign-in result whose field a holds the token. Any other type passes the upload
 * result to CourseInteractiveViewModel.onImageUploaded.
 */
public final class AuthCallback implements ob.e {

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
    public final void c(Object obj) {
        switch (this.type) {
            case 0: {
                GoogleLinkListener listener = (GoogleLinkListener) this.target;
                GoogleSignInAccount signInAccount = (GoogleSignInAccount) this.extra;
                wd.f_2 tokenResult = (wd.f_2) obj;
                Objects.requireNonNull(listener);
                String token = tokenResult.a;
                // The token is saved and socialSignIn runs even when the token is null. The null
                // check afterwards only changes the log line.
                listener.activity.sessionManager.saveToken(token);
                ym.a_2.b("FireBaseToken received");
                listener.activity.authViewModel.socialSignIn(listener.activity, listener.activity.credentialHelper.getUserEmail(), listener.activity.credentialHelper.getUserName(), listener.activity.credentialHelper.getUserPhoto(), listener.activity.credentialHelper.getUserId(), listener.activity.sessionManager, listener.activity.progressBar, listener.activity.progressDialog, 0, signInAccount, null);
                if (token != null) {
                    ym.a_2.b("Token Generated Successfully");
                } else {
                    ym.a_2.b("User Token Null");
                }
                break;
            }
            default: {
                CourseInteractiveViewModel.onImageUploaded((UploadCallback) this.target, (String) this.extra, (zf.x_2.b_2) obj);
                break;
            }
        }
    }
}
