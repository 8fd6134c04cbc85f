/*
 * Keeps a course detail fragment's play button in step with YouTube playback: hidden while
 * playing, and shown again when playback is paused or stopped.
 */
package app.ui.fragments;

import android.view.View;

public final class PlayerStateListener2 implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {
    public final CourseDetailFragment3 holder;

    public PlayerStateListener2(CourseDetailFragment3 holder) {
        this.holder = holder;
    }


    @Override
    public final void onPlaying() {
        holder.binding.playVideo.setVisibility(View.GONE);
    }

    @Override
    public final void onPaused() {
        holder.binding.playVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
        holder.binding.playVideo.setVisibility(View.VISIBLE);
    }

}
