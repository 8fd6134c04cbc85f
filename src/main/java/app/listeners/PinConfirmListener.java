/*
 * Checks a PIN typed in a dialog against an expected number. On a match, it turns on screenshots
 * for a configured number of seconds and restarts the app from the splash screen; a mismatch only
 * shows a toast.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.ProviderFactory;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SplashActivity;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Locale;

public final class PinConfirmListener implements View.OnClickListener {

    public final SettingActivity activity;

    public final ProviderFactory binding;

    public final long expectedPin;

    public final Dialog dialog;

    @Override
    public final void onClick(View view) {

        SettingActivity settingActivity = this.activity;

        // The expected number is compared as its decimal text, so 1234 matches "1234" but a typed
        // "01234" does not.
        if (((OtpTextView) this.binding.providerE).getOTP().equals(String.valueOf(this.expectedPin))) {

            Toast.makeText(settingActivity, String.format(Locale.ENGLISH, "Enabled Screenshot for Next %ds. Restarting the app", Long.valueOf(settingActivity.preferences.getLong("SS_ACTIVATION_TIME", 60L))), 0).show();

            settingActivity.preferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).apply();

            this.dialog.dismiss();

            long currentTimeMillis = System.currentTimeMillis();

            // SS_ACTIVATION_TIME is in seconds, defaulting to 60: with 60, the expiry is now plus
            // 60000 milliseconds.
            long expiryTime = settingActivity.preferences.getLong("SS_ACTIVATION_TIME", 60L) * 1000L + currentTimeMillis;

            settingActivity.preferences.edit().putLong("SS_EXPIRED_TIME", expiryTime).apply();

            // The activation flag and expiry are both saved before this call is made.
            Appx.sharedInstance.checkScreenshotExpiry();

            // Restart the app from the splash screen
            Intent intent = new Intent(settingActivity, SplashActivity.class);

            intent.addFlags(67108864);

            intent.addFlags(268435456);

            settingActivity.startActivity(intent);

            // finishAffinity closes this screen and those below it in the task that share its
            // affinity.
            settingActivity.finishAffinity();

        } else {

            Toast.makeText(settingActivity, "Invalid pin", 0).show();

        }

    }

    public PinConfirmListener(SettingActivity settingActivity, ProviderFactory providerFactory, long j, Dialog dialog) {

        this.activity = settingActivity;

        this.binding = providerFactory;

        this.expectedPin = j;

        this.dialog = dialog;

    }

}
