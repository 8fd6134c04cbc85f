package app.ui.fragments;

import android.view.View;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int mode;
    public final com.google.android.youtube.player.a_2 target;

    public PlayerControlClickListener(com.google.android.youtube.player.a_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Both branches make the same call, so the value of mode does not change the outcome.
        switch(this.mode) {
            case 0:
                ((com.google.android.youtube.player.internal.k_2)this.target).c();
                return;
            default:
                ((com.google.android.youtube.player.internal.k_2)this.target).c();
                return;
        }
    }
}
