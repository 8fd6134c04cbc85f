package app.ui.fragments;

import android.view.View;

import com.google.android.youtube.player.a_2;

/**
 * Toggles owner.binding.playerView: it is shown in d and e and hidden in S2. The owner's binding
 * must therefore be set before any callback arrives.
 */
public final class PlayerStateListener implements a_2.c_2 {

    public final PlayerOwner owner;

    public PlayerStateListener(final PlayerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void Q3() {

    }

    @Override
    public final void d() {
        owner.binding.playerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void S2() {
        owner.binding.playerView.setVisibility(View.GONE);
    }

    @Override
    public final void e() {
        owner.binding.playerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void i2() {

    }
}
