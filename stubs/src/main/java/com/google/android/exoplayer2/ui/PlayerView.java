// Stand-in for ExoPlayer 2's PlayerView (com.google.android.exoplayer2.ui), which no registry serves:
// a black frame for the video (nothing is decoded) with a play/pause button that drives the player,
// and the controller layout exo_player_control_view when the app gives one (as ExoPlayer's own does).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;

import com.google.android.exoplayer2.Player;

/**
 * Draws no video, only a black frame with one button that flips the player's playWhenReady, where
 * ExoPlayer renders the video onto a surface under a full controller that hides itself. The button
 * shows only while a player is set and the controller is in use, and the visibility listener hears
 * only changes to that button.
 */
public class PlayerView extends AspectRatioFrameLayout {
    private final Button playPause;
    private Player player;
    private boolean useController = true;
    private ControllerVisibilityListener controllerVisibilityListener;

    /** Told when the controls show or hide. */
    public interface ControllerVisibilityListener {
        void onVisibilityChanged(int visibility);
    }

    private final Player.Listener listener = new Player.Listener() {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            updateButton();
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            updateButton();
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        playPause = new Button(context);
        playPause.setOnClickListener(v -> {
            if (player != null) {
                player.setPlayWhenReady(!player.getPlayWhenReady());
            }
        });
        addView(playPause, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        int controller = context.getResources().getIdentifier("exo_player_control_view", "layout", context.getPackageName());
        if (controller != 0) {
            inflate(context, controller, this);
        }
        updateButton();
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        if (this.player != null) {
            this.player.removeListener(listener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(listener);
        }
        updateButton();
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        updateButton();
    }

    public void setControllerVisibilityListener(ControllerVisibilityListener listener) {
        this.controllerVisibilityListener = listener;
    }

    private void updateButton() {
        int visibility = useController && player != null ? VISIBLE : GONE;
        if (visibility != playPause.getVisibility() && controllerVisibilityListener != null) {
            controllerVisibilityListener.onVisibilityChanged(visibility);
        }
        playPause.setVisibility(visibility);
        playPause.setText(player != null && player.getPlayWhenReady() ? "Pause" : "Play");
    }
}
