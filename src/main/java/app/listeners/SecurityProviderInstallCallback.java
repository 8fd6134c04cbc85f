package app.listeners;

import logging.Logger;
import security.ProviderInstallHelper;

/**
 * Only logs the result of the provider install. On failure the error code is included in the
 * message.
 */
public final class SecurityProviderInstallCallback implements ProviderInstallHelper.InstallListener {
    @Override
    public final void onInstallFailed(int errorCode) {
        Logger.log("New security provider install failed.%s", Integer.valueOf(errorCode));
    }

    @Override
    public final void onInstalled() {
        Logger.log("New security provider installed.");
    }
}
