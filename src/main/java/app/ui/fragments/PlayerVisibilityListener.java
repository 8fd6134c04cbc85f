/*
 * Keeps the play button in step with YouTube playback: it is hidden while a video plays and shown
 * again when playback pauses or stops. The button is reached through host.outer, so that reference
 * must be set before playback events arrive.
 */
package app.ui.fragments;

import android.view.View;

public final class PlayerVisibilityListener implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {
    public final BuyNowClickListener host;

    public PlayerVisibilityListener(BuyNowClickListener playerHost) {
        this.host = playerHost;
    }

    @Override
    public final void onPlaying() {
        this.host.outer.playVideoButton.setVisibility(View.GONE);
    }



    @Override
    public final void onPaused() {
        this.host.outer.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
        this.host.outer.playVideoButton.setVisibility(View.VISIBLE);
    }
}
