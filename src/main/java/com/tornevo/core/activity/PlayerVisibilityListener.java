package com.tornevo.core.activity;

import android.view.View;

/**
 * Same overlay rule as the folder listener: d and e show it, S2 hides it. binding is not
 * null-checked here.
 */
public final class PlayerVisibilityListener implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {
    public final PlayerHost owner;

    public PlayerVisibilityListener(PlayerHost owner) {
        this.owner = owner;
    }

    @Override
    public void onPaused() {
        owner.getOuter().binding.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopped() {
        owner.getOuter().binding.overlay.setVisibility(View.VISIBLE);
    }



    @Override
    public void onPlaying() {
        owner.getOuter().binding.overlay.setVisibility(View.GONE);
    }
}
