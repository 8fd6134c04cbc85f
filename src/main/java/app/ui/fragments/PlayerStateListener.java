/*
 * Hides the owner fragment's playerView while YouTube playback runs and shows it again when
 * playback pauses or stops.
 */
package app.ui.fragments;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlayerStateListener implements YouTubePlayer.PlaybackEventListener {

    /**
     * The binding is read at each event, so the owner's binding must exist whenever playback
     * events arrive.
     */
    public final FolderCourseDetailFragment owner;

    public PlayerStateListener(final FolderCourseDetailFragment owner) {
        this.owner = owner;
    }


    @Override
    public final void onPaused() {
        owner.binding.playerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPlaying() {
        owner.binding.playerView.setVisibility(View.GONE);
    }

    @Override
    public final void onStopped() {
        owner.binding.playerView.setVisibility(View.VISIBLE);
    }

}
