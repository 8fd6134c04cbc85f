/*
 * On a successful Play services task, installs a fresh OTP callback bound to the authentication
 * activity into the static field AutoReadOTPReceiver.otpListener. The task result is ignored. Each
 * success replaces any listener stored by an earlier run.
 */
package app.listeners;

import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.receiver.AutoReadOTPReceiver;

import java.util.Objects;

public final class OtpListenerRegistrar implements com.google.android.gms.tasks.OnSuccessListener {

    public final OTPAuthenticationActivity activity;

    public OtpListenerRegistrar(OTPAuthenticationActivity otpAuthenticationActivity) {
        this.activity = otpAuthenticationActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        OTPAuthenticationActivity otpActivity = this.activity;
        int defaultFlag = OTPAuthenticationActivity.DEFAULT_FLAG;
        Objects.requireNonNull(otpActivity);
        AutoReadOTPReceiver.Companion companion = AutoReadOTPReceiver.Companion;
        AutoReadOTPReceiver.otpListener = new OTPAuthenticationActivity.OtpReceivedListener(otpActivity);
    }
}
