/*
 * Delivers a sign-in result to its operation: it reports the status, records the returned
 * credential, email and tenant id on the operation, and then marks the operation failed with that
 * status.
 */
package auth.api.internal;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class AuthResponseCallback extends ClickDelegate {
    public final AuthOperation operation;

    public AuthResponseCallback(AuthOperation operation) {
        this.operation = operation;
    }

    public final void onSignInResult(Status status, wd.a_2 credential, String email, String tenantId) {
        yd.g_2 statusCallback = this.operation.statusCallback;
        if (statusCallback != null) {
            statusCallback.b(status);
        }

        AuthOperation target = this.operation;
        target.credential = credential;
        target.email = email;
        target.tenantId = tenantId;
        // Re-read after the fields are set, so a non-null status callback receives the status a
        // second time, now with the credential data in place.
        statusCallback = target.statusCallback;
        if (statusCallback != null) {
            statusCallback.b(status);
        }

        this.operation.setFailure(status);
    }

    public final void abort() {
        AuthOperation target = this.operation;
        Objects.requireNonNull(target);
        // Always ends in a NullPointerException.
        throw null;
    }
}
