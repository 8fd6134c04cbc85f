/*
 * Receives the result of initializing the embedded YouTube player that the course screen's
 * onCreate sets up. On success it loads and plays the stored video id, wires the activity's play
 * button to the player, and attaches a playback listener bound to the activity. Failure does
 * nothing.
 */
package com.tornevo.core.activity;

import app.listeners.ClickActionHandler;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubeInitListener implements com.google.android.youtube.player.YouTubePlayer.OnInitializedListener {
    public final String videoId;
    public final FolderCourseDetailActivity activity;

    public YouTubeInitListener(String videoId, FolderCourseDetailActivity activity) {
        this.videoId = videoId;
        this.activity = activity;
    }

    @Override
    public void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult youTubeInitializationResult) {
    }

    @Override
    public void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubePlayer youTubePlayer) {
        YouTubePlayer player = (YouTubePlayer) youTubePlayer;
        player.loadVideo(videoId);
        player.play();
        activity.binding.playVideo.setOnClickListener(new ClickActionHandler(youTubePlayer, 7));
        player.setPlaybackEventListener(new FolderCourseDetailPlayerListener(activity));
    }
}
