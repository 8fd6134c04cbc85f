/*
 * Shows the banner ad on ExoActivity only while the player controls are hidden, and only once an
 * ad has been shown. Visible controls hide the ad, and any other visibility shows it.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.ExoActivity;
import com.google.android.gms.ads.AdView;

public final class PlayerVisibilityListener implements com.google.android.exoplayer2.ui.PlayerView.ControllerVisibilityListener {

    public final ExoActivity activity;
    public PlayerVisibilityListener(ExoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        // Before an ad has been shown, changes in control visibility leave the ad view alone.
        if (this.activity.hasAdBeenShown) {
            // 0 is View.VISIBLE.
            if (visibility == 0) {
                ((AdView) this.activity.binding.ads.adView).setVisibility(View.GONE);
                return;
            }
            ((AdView) this.activity.binding.ads.adView).setVisibility(View.VISIBLE);
        }

    }
}
