package com.tornevo.core.activity;

import android.view.View;

/**
 * Same overlay rule as the folder listener, on the slider screen's play button: pause and stop
 * show it, playing hides it.
 */
public final class PlayerVisibilityListener implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {
    public final PlayerHost owner;

    public PlayerVisibilityListener(PlayerHost owner) {
        this.owner = owner;
    }

    @Override
    public void onPaused() {
        owner.getOuter().playVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopped() {
        owner.getOuter().playVideoButton.setVisibility(View.VISIBLE);
    }



    @Override
    public void onPlaying() {
        owner.getOuter().playVideoButton.setVisibility(View.GONE);
    }
}
