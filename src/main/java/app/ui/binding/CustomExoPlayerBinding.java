/*
 * Inflates the custom player layout without a parent and returns its root row, the player view and
 * the full-screen icon as three fields that callers read directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_custom_exo_player.
 */
public final class CustomExoPlayerBinding {
    public final LinearLayout videoViewLayout;

    public final PlayerView playerView;

    public final ImageView fullScreenBtn;

    public CustomExoPlayerBinding(LinearLayout videoViewLayout, PlayerView playerView, ImageView fullScreenBtn) {
        this.videoViewLayout = videoViewLayout;
        this.playerView = playerView;
        this.fullScreenBtn = fullScreenBtn;
    }

    public static CustomExoPlayerBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_custom_exo_player, null, false);
        // Both lookups go straight into the constructor with no null check, so an ID absent from
        // the layout leaves that field null instead of throwing.
        return new CustomExoPlayerBinding(root, (PlayerView) root.findViewById(R.id.player_view), (ImageView) root.findViewById(R.id.exo_fullscreen));
    }
}
