package com.tornevo.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The app's helper: the user agent that the player's HTTP data source
 * sends, "app name/version (Linux;Android release)".
 */
public final class PlayerUserAgent {

    private PlayerUserAgent() {
    }

    public static String getUserAgent(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        return context.getApplicationInfo().loadLabel(context.getPackageManager()) + "/" + version
                + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
