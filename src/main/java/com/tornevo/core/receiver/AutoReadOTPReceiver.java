package com.tornevo.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the one-time password out of the SMS that the SMS Retriever API delivers, and hands it to
 * the sign-in screen that registered otpListener.
 */
public class AutoReadOTPReceiver extends BroadcastReceiver {

    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    public static final Companion Companion = new Companion();

    /** The screen waiting for the code; null when none is. */
    public static OTPReceiveListener otpListener;

    public interface OTPReceiveListener {
        void onOTPReceived(String otp);
    }

    public static final class Companion {
        private Companion() {
        }

        /** The first run of four to six digits in the message, or null. */
        public String extractOtp(String message) {
            if (message == null) {
                return null;
            }
            Matcher matcher = Pattern.compile("\\b(\\d{4,6})\\b").matcher(message);
            return matcher.find() ? matcher.group(1) : null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !SMS_RETRIEVED_ACTION.equals(intent.getAction()) || intent.getExtras() == null) {
            return;
        }
        String otp = Companion.extractOtp(intent.getExtras().getString(EXTRA_SMS_MESSAGE));
        if (otp != null && otpListener != null) {
            otpListener.onOTPReceived(otp);
        }
    }
}
