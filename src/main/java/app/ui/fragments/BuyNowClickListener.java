package app.ui.fragments;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Starts the course's demo video once the fragment's YouTube player is ready, and hands the player
 * to the fragment's play button.
 */
public final class BuyNowClickListener implements YouTubePlayer.OnInitializedListener {
    public final GoogleDriveCourseDetailFragment outer;
    public final String videoId;

    public BuyNowClickListener(GoogleDriveCourseDetailFragment fragment, String videoId) {
        this.outer = fragment;
        this.videoId = videoId;
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player) {
        player.loadVideo(videoId);
        player.play();
        outer.playVideoButton.setOnClickListener(new PlayerControlClickListener(player, 1));
        player.setPlaybackEventListener(new PlayerVisibilityListener(this));
    }

    /**
     * The layout stays as the fragment set it.
     */
    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
    }
}
