package com.tornevo.core.activity;

import android.view.View;

/**
 * Same overlay rule as the folder listener: d and e show it, S2 hides it. binding is not
 * null-checked here.
 */
public final class PlayerVisibilityListener implements com.google.android.youtube.player.a_2.c_2 {
    public final PlayerHost owner;

    public PlayerVisibilityListener(PlayerHost owner) {
        this.owner = owner;
    }

    @Override
    public void d() {
        owner.getOuter().binding.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void e() {
        owner.getOuter().binding.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void i2() {
    }

    @Override
    public void Q3() {
    }

    @Override
    public void S2() {
        owner.getOuter().binding.overlay.setVisibility(View.GONE);
    }
}
