/*
 * Follows a Play Core in-app update download. While the update is downloading, it logs the byte
 * progress; once it is downloaded, it asks MainActivity to show its update snackbar. All other
 * statuses are ignored.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.Objects;
import timber.log.Timber;

public final class InstallStateListener implements InstallStateUpdatedListener
{
    public final MainActivity activity;

    @Override
    public final void onStateUpdate(InstallState update) {
            MainActivity activity = this.activity;
            InstallState state = update;
            // Throws if the listener was built without an activity.
            Objects.requireNonNull(activity);
            // Status 2 is downloading, 11 is downloaded.
            if (state.installStatus() == 2) {
                Timber.d("Bytes Downloaded - %s | Total Bytes To Download - %s", state.bytesDownloaded(), state.totalBytesToDownload());
            }
            if (state.installStatus() == 11) {
                activity.showUpdateDownloadedSnackbar();
            }
    }

    public InstallStateListener(MainActivity activity)
    {
        this.activity = activity;
    }
}
