/*
 * Receives the result of a Google Play services security provider install and only logs it: the
 * error code on failure, or a fixed message on success.
 */
package app.listeners;

import logging.Logger;
import android.content.Intent;

import com.google.android.gms.security.ProviderInstaller;

public final class SecurityProviderInstallCallback implements ProviderInstaller.ProviderInstallListener {
    @Override
    public final void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
        Logger.log("New security provider install failed.%s", Integer.valueOf(errorCode));
    }

    @Override
    public final void onProviderInstalled() {
        Logger.log("New security provider installed.");
    }
}
