/*
 * Runs after a Firebase Remote Config task succeeds. It compares the remote screenshot_enable_code
 * with the SS_PIN saved in the splash activity's preferences, which counts as 0 when absent. On a
 * mismatch it turns screenshots off in preferences and in AppConfig, then relaunches
 * SplashActivity and closes the current one. On a match it defers to the app's screenshot expiry
 * check.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.SplashActivity;

import java.util.Objects;

import com.google.android.gms.tasks.OnSuccessListener;
import config.AppConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ScreenshotCheckListener implements OnSuccessListener {
    public final SplashActivity activity;
    public final FirebaseRemoteConfig remoteConfig;

    public ScreenshotCheckListener(SplashActivity activity, FirebaseRemoteConfig remoteConfig) {
        this.activity = activity;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onSuccess(Object obj) {
        SplashActivity splashActivity = this.activity;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        Boolean bool = (Boolean) obj;
        int state = SplashActivity.INITIAL_STATE;
        Objects.requireNonNull(splashActivity);
        // For example, a remote code of 42 with no saved pin compares 42 to 0 and takes the
        // restart path. Only equal values skip it.
        if (remoteConfig.getLong("screenshot_enable_code") != splashActivity.sharedPreferences.getLong("SS_PIN", 0L)) {
            Toast.makeText(splashActivity.getApplicationContext(), "Screenshot Disabled. Restarting app", Toast.LENGTH_SHORT).show();
            utils.AppUtils.getSharedPreferences(splashActivity.getApplicationContext()).edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
            AppConfig.screenshotDisabled = true;
            AppConfig.screenshotDisabled = true;
            // Relaunches the splash screen with two intent flags added, then asks this activity to
            // close itself.
            Intent intent = new Intent(splashActivity, SplashActivity.class);
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            splashActivity.startActivity(intent);
            splashActivity.closeScreen();
            return;
        }
        Appx.sharedInstance.checkScreenshotExpiry();
    }
}
