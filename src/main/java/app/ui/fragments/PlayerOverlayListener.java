package app.ui.fragments;

import android.view.View;

/**
 * Reacts to player events by toggling the host's play button: S2 sets it GONE, d and e make
 * it visible, while Q3 and i2 do nothing.
 */
public final class PlayerOverlayListener implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {
    public final CourseDetailFragment outerCallback;

    public PlayerOverlayListener(CourseDetailFragment playerHostListener) {
        this.outerCallback = playerHostListener;
    }


    @Override
    public void onPlaying() {
        this.outerCallback.playVideoButton.setVisibility(View.GONE);
    }

    @Override
    public void onPaused() {
        this.outerCallback.playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopped() {
        this.outerCallback.playVideoButton.setVisibility(View.VISIBLE);
    }

}
