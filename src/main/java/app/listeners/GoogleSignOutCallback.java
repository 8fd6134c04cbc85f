/*
 * Completion callback for a Google sign-out task. It sets the GOOGLE_SIGN_IN preference of the
 * owning activity to false and logs the sign-out.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import timber.log.Timber;

public final class GoogleSignOutCallback implements OnCompleteListener {
    public final BaseActivity owner;

    public GoogleSignOutCallback(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        // The task result is never inspected, so the flag is cleared on every completion.
        this.owner.preferences.edit().putBoolean("GOOGLE_SIGN_IN", false).apply();
        Timber.d("Google SignOut Success:");
    }
}
