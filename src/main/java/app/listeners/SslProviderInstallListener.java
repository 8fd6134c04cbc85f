package app.listeners;

import logging.Logger;
import security.SecurityProviderInstaller;

/**
 * Only logs the outcome. A failed install logs the error code and is not retried.
 */
public final class SslProviderInstallListener implements SecurityProviderInstaller.InstallListener {
    @Override
    public void onInstalled() {
        Logger.log("SSLFix New security provider installed.");
    }

    @Override
    public void onInstallFailed(int errorCode) {
        Logger.log("SSLFix New security provider install failed. %s", errorCode);
    }
}
