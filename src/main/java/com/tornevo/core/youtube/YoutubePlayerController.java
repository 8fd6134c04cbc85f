package com.tornevo.core.youtube;

import android.view.View;

/**
 * Fades the custom player controls in and out. isVisible tells whether they are shown, or are
 * being faded in, so a tap on the player can toggle them.
 */
public class YoutubePlayerController {
    public final View controlsView;
    public boolean isVisible = true;

    public YoutubePlayerController(View controlsView) {
        this.controlsView = controlsView;
    }

    /** Fades the controls to the given alpha: 0 hides them, 1 shows them. */
    public void animateAlpha(float alpha) {
        isVisible = alpha > 0.0F;
        controlsView.animate().cancel();
        controlsView.animate().alpha(alpha).setDuration(300L).start();
    }

    public void show() {
        animateAlpha(1.0F);
    }

    public void hide() {
        animateAlpha(0.0F);
    }
}
