/*
 * Receives the outcome of a Google Play services security provider install and only logs it.
 * Success logs a fixed message, and failure logs the error code.
 */
package app.listeners;

import logging.Logger;
import android.content.Intent;

import com.google.android.gms.security.ProviderInstaller;

public final class SslProviderInstallListener implements ProviderInstaller.ProviderInstallListener {
    @Override
    public void onProviderInstalled() {
        Logger.log("SSLFix New security provider installed.");
    }

    @Override
    public void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
        Logger.log("SSLFix New security provider install failed. %s", errorCode);
    }
}
