package com.tornevo.core.youtube;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.tornevo.mahesh_guruji.R;

import app.listeners.ClickDispatcher3;
import app.ui.fragments.ClickListener3;
import app.ui.fragments.MultiClickListener;
import app.ui.fragments.OnClickDispatcher;

/**
 * The app's own controls over the YouTube player view: play and pause, a menu popup and the full
 * screen button, whose click goes to fullScreenListener. A tap on the player fades the controls
 * out or in through playerController, and tracker follows the playing second. The screen hands
 * playerUi to the view's setCustomPlayerUi and adds this object as a player listener.
 */
public class YouTubeCustomPlayerUi extends AbstractYouTubePlayerListener {
    public final View rootView;
    public final YouTubePlayer player;
    public final View playerUi;
    public final View menuButton;
    public final View controlView;
    public final ImageView playPauseButton;
    public final YoutubePlayerMenu playerMenuData;
    public final YoutubePlayerController playerController;
    public final YouTubePlayerTracker tracker = new YouTubePlayerTracker();
    public View.OnClickListener fullScreenListener;
    public boolean isPlaying;
    public boolean isFullscreen;

    public YouTubeCustomPlayerUi(View rootView, YouTubePlayer player) {
        this.rootView = rootView;
        this.player = player;
        this.playerUi = LayoutInflater.from(rootView.getContext()).inflate(R.layout.youtube_custom_player_ui, null, false);
        this.menuButton = playerUi.findViewById(R.id.menu_button);
        this.controlView = playerUi.findViewById(R.id.fullscreen_button);
        this.playPauseButton = playerUi.findViewById(R.id.play_pause_button);
        this.playerMenuData = new YoutubePlayerMenu(rootView.getContext());
        this.playerController = new YoutubePlayerController(playerUi);
        player.addListener(tracker);
        playerUi.setOnClickListener(new ClickListener3(this, 4));
        menuButton.setOnClickListener(new MultiClickListener(this, 6));
        // Kinds above 27 of ClickDispatcher3 hand the full screen button to fullScreenListener.
        controlView.setOnClickListener(new ClickDispatcher3(this, 28));
        playPauseButton.setOnClickListener(new OnClickDispatcher(this, 10));
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        isPlaying = state == PlayerConstants.PlayerState.PLAYING;
        playPauseButton.setImageResource(isPlaying ? R.drawable.pause_player : R.drawable.ayp_ic_play_36dp);
    }
}
