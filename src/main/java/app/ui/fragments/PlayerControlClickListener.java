/*
 * Click listener that starts playback on a YouTube player given at construction.
 */
package app.ui.fragments;

import android.view.View;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int mode;
    public final com.google.android.youtube.player.YouTubePlayer target;

    public PlayerControlClickListener(com.google.android.youtube.player.YouTubePlayer target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Every mode, 0 included, calls play(), so the mode value does not change what a click
        // does.
        switch(this.mode) {
            case 0:
                ((com.google.android.youtube.player.YouTubePlayer)this.target).play();
                return;
            default:
                ((com.google.android.youtube.player.YouTubePlayer)this.target).play();
                return;
        }
    }
}
