/*
 * Binder interface listing the auth service calls, each taking a CloseClickListener as its last
 * argument. Members marked deprecated are still part of the contract, so AuthServiceProxy keeps
 * implementing every one of them and removing any would break that class.
 */
package auth.api.internal;

import android.os.IInterface;

import bb.j0_2;
import bb.j1;
import bb.k0_2;
import bb.m0_2;

public interface IFirebaseAuthService extends IInterface {
    void signUpNewUser(m0_2 request, CloseClickListener callback);

    @Deprecated
    void sendPhoneCode(String value, j1 request, CloseClickListener callback);

    void getAccountInfo(j0_2 request, CloseClickListener callback);

    @Deprecated
    void linkWithEmailCredential(wd.c_2 credential, CloseClickListener callback);

    void signInWithPassword(bb.a0_2 request, CloseClickListener callback);

    @Deprecated
    void sendPasswordReset(String first, String second, CloseClickListener callback);

    void verifyPasswordResetCode(bb.d0_2 request, CloseClickListener callback);

    @Deprecated
    void sendEmailVerification(String value, CloseClickListener callback);

    void updateProfile(k0_2 request, CloseClickListener callback);

    @Deprecated
    void linkWithPhoneCredential(String value, wd.j_2 credential, CloseClickListener callback);

    void changePassword(bb.b0 request, CloseClickListener callback);

    void exchangeRefreshToken(bb.y_2 request, CloseClickListener callback);

    @Deprecated
    void verifyPhoneNumber(j1 request, CloseClickListener callback);

    @Deprecated
    void signInWithPhoneCredential(wd.j_2 credential, CloseClickListener callback);

    /**
     * AuthServiceProxy writes the three strings in the order declared here, so reordering these
     * parameters changes what the service receives.
     */
    @Deprecated
    void changeEmail(String first, String second, String third, CloseClickListener callback);

    void setAccountInfo(bb.h0_2 request, CloseClickListener callback);
}
