package app.ui.fragments;

/**
 * Reacts to player events by toggling the host's settings binding: S2 sets it GONE, d and e make
 * it visible, while Q3 and i2 do nothing.
 */
public final class PlayerOverlayListener implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {
    public final VideoPlayerFragment.PlayerHostListener outerCallback;

    public PlayerOverlayListener(VideoPlayerFragment.PlayerHostListener playerHostListener) {
        this.outerCallback = playerHostListener;
    }


    @Override
    public void onPlaying() {
        this.outerCallback.host.playerSettingsBinding.setVisibility(8);
    }

    @Override
    public void onPaused() {
        this.outerCallback.host.playerSettingsBinding.setVisibility(0);
    }

    @Override
    public void onStopped() {
        this.outerCallback.host.playerSettingsBinding.setVisibility(0);
    }

}
