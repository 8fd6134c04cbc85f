package app.listeners;

import com.tornevo.core.activity.SplashActivity;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

/**
 * Failure side of the remote screenshot check that ScreenshotCheckListener handles on success.
 * When the remote config can't be fetched, startup goes on as it does without the screenshot
 * flag, so screenshots stay disabled.
 */
public final class ScreenshotCheckFailureListener implements OnFailureListener {
    public final SplashActivity activity;

    public ScreenshotCheckFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Exception exc) {
        Timber.d("screenshot config fetch failed: %s", exc.getMessage());
        this.activity.continueStartup();
    }
}
