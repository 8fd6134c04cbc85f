/*
 * Client-side binder proxy for the auth service. Each method writes its arguments into a parcel
 * that starts with the service interface token, appends the callback last, and sends it under a
 * fixed transaction code. Calls block until the reply arrives, any exception written into the
 * reply is rethrown, and both parcels are recycled afterwards, so a data parcel must never be
 * touched once transact returns.
 */
package auth.api.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import bb.j0_2;
import bb.j1;
import bb.k0_2;
import bb.m0_2;

public final class AuthServiceProxy implements IFirebaseAuthService, IInterface {
    public final IBinder binder;

    public AuthServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void signUpNewUser(m0_2 request, CloseClickListener callback) {
        Parcel parcel = this.newParcel();
        bb.g0_2.c(parcel, request);
        bb.g0_2.b(parcel, callback);
        this.transact(123, parcel);
    }

    @Override
    public final void sendPhoneCode(String value, j1 request, CloseClickListener callback) {
        Parcel parcel = this.newParcel();
        parcel.writeString(value);
        bb.g0_2.c(parcel, request);
        bb.g0_2.b(parcel, callback);
        this.transact(12, parcel);
    }

    @Override
    public final void getAccountInfo(j0_2 request, CloseClickListener callback) {
        Parcel parcel = this.newParcel();
        bb.g0_2.c(parcel, request);
        bb.g0_2.b(parcel, callback);
        this.transact(108, parcel);
    }

    @Override
    public final void linkWithEmailCredential(wd.c_2 emailCredential, CloseClickListener callback) {
        Parcel parcel = this.newParcel();
        bb.g0_2.c(parcel, emailCredential);
        bb.g0_2.b(parcel, callback);
        this.transact(29, parcel);
    }

    @Override
    public final void signInWithPassword(bb.a0_2 request, CloseClickListener callback) {
        Parcel parcel = this.newParcel();
        bb.g0_2.c(parcel, request);
        bb.g0_2.b(parcel, callback);
        this.transact(111, parcel);
    }

    @Override
    public final void sendPasswordReset(String first, String second, CloseClickListener callback) {
        Parcel parcel = this.newParcel();
        parcel.writeString(first);
        parcel.writeString(second);
        bb.g0_2.b(parcel, callback);
        this.transact(8, parcel);
    }

    @Override
    public final void verifyPasswordResetCode(bb.d0_2 request, CloseClickListener callback) {
        Parcel parcel = this.newParcel();
        bb.g0_2.c(parcel, request);
        bb.g0_2.b(parcel, callback);
        this.transact(124, parcel);
    }

    @Override
    public final void sendEmailVerification(String value, CloseClickListener callback) {
        Parcel parcel = this.newParcel();
        parcel.writeString(value);
        bb.g0_2.b(parcel, callback);
        this.transact(1, parcel);
    }

    @Override
    public final void updateProfile(k0_2 request, CloseClickListener callback) {
        Parcel parcel = this.newParcel();
        bb.g0_2.c(parcel, request);
        bb.g0_2.b(parcel, callback);
        this.transact(129, parcel);
    }

    @Override
    public final void linkWithPhoneCredential(String value, wd.j_2 credential, CloseClickListener callback) {
        Parcel parcel = this.newParcel();
        parcel.writeString(value);
        bb.g0_2.c(parcel, credential);
        bb.g0_2.b(parcel, callback);
        this.transact(24, parcel);
    }

    @Override
    public final void changePassword(bb.b0 request, CloseClickListener callback) {
        Parcel parcel = this.newParcel();
        bb.g0_2.c(parcel, request);
        bb.g0_2.b(parcel, callback);
        this.transact(112, parcel);
    }

    @Override
    public final void exchangeRefreshToken(bb.y_2 request, CloseClickListener callback) {
        Parcel parcel = this.newParcel();
        bb.g0_2.c(parcel, request);
        bb.g0_2.b(parcel, callback);
        this.transact(101, parcel);
    }

    @Override
    public final void verifyPhoneNumber(j1 request, CloseClickListener callback) {
        Parcel parcel = this.newParcel();
        bb.g0_2.c(parcel, request);
        bb.g0_2.b(parcel, callback);
        this.transact(3, parcel);
    }

    @Override
    public final void signInWithPhoneCredential(wd.j_2 credential, CloseClickListener callback) {
        Parcel parcel = this.newParcel();
        bb.g0_2.c(parcel, credential);
        bb.g0_2.b(parcel, callback);
        this.transact(23, parcel);
    }

    @Override
    public final void changeEmail(String first, String second, String third, CloseClickListener callback) {
        Parcel parcel = this.newParcel();
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        bb.g0_2.b(parcel, callback);
        this.transact(11, parcel);
    }

    @Override
    public final void setAccountInfo(bb.h0_2 request, CloseClickListener callback) {
        Parcel parcel = this.newParcel();
        bb.g0_2.c(parcel, request);
        bb.g0_2.b(parcel, callback);
        this.transact(103, parcel);
    }

    /**
     * The interface token must come first, because the receiving stub checks it before reading any
     * argument.
     */
    public final Parcel newParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.firebase.auth.api.internal.IFirebaseAuthService");
        return parcel;
    }

    /**
     * Sends data as a synchronous two-way call (flags 0) and waits for the reply before returning.
     */
    public final void transact(int code, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();

            try {
                this.binder.transact(code, data, reply, 0);
                // Turns an exception the service recorded in the reply into a local throw.
                reply.readException();
            } finally {
                // Runs whether or not the call failed, so both parcels go back to the pool once
                // per call.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Rethrows checked binder exceptions without declaring them.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, but the cast is unchecked and erased.
     * The original throwable, including a checked RemoteException, is therefore thrown unchanged.
     * No return value is ever produced; the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
