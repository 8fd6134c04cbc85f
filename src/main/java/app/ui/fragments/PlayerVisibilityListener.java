package app.ui.fragments;

/**
 * S2 hides the host overlay, and d or e show it again. Q3 and i2 leave it as it is.
 */
public final class PlayerVisibilityListener implements com.google.android.youtube.player.a_2.c_2 {
    public final YouTubeFragment.PlayerHost host;

    public PlayerVisibilityListener(YouTubeFragment.PlayerHost playerHost) {
        this.host = playerHost;
    }

    @Override
    public final void S2() {
        // 8 is View.GONE, so the overlay also gives up its layout space.
        this.host.outer.overlay.setVisibility(8);
    }

    @Override
    public final void Q3() {
    }

    @Override
    public final void i2() {
    }

    @Override
    public final void d() {
        // 0 is View.VISIBLE.
        this.host.outer.overlay.setVisibility(0);
    }

    @Override
    public final void e() {
        this.host.outer.overlay.setVisibility(0);
    }
}
