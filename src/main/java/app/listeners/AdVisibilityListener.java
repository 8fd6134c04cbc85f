package app.listeners;

import android.view.View;

import com.tornevo.core.activity.StreamingActivity;
import com.google.android.gms.ads.AdView;

public final class AdVisibilityListener implements com.google.android.exoplayer2.ui.PlayerView.ControllerVisibilityListener {
    public final StreamingActivity activity;

    // In fullscreen, hides the landscape banner while the player controls are visible (0 =
    // View.VISIBLE) and shows it otherwise.
    @Override
    public final void onVisibilityChanged(int visibility) {
        StreamingActivity streamingActivity = this.activity;
        boolean isFullscreen = streamingActivity.isFullscreen;
        // Outside fullscreen this returns early, and the ad view's visibility is never touched.
        if (!isFullscreen) {
            return;
        }
        if (visibility == 0) {
            ((AdView) streamingActivity.binding.landscapeAds.adView).setVisibility(View.GONE);
        } else {
            ((AdView) streamingActivity.binding.landscapeAds.adView).setVisibility(View.VISIBLE);
        }
    }

    public AdVisibilityListener(StreamingActivity streamingActivity) {
        this.activity = streamingActivity;
    }
}
