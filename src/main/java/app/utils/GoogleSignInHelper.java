package app.utils;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** The shared holder of the Google sign-in options, made once by BaseActivity.signOutUser. */
public final class GoogleSignInHelper {
    public static GoogleSignInHelper instance;

    /** The options of the app's Google sign-in: the default sign-in with the e-mail address. */
    public GoogleSignInOptions getSignInOptions(Context context) {
        return new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
    }
}
