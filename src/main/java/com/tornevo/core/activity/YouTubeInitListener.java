package com.tornevo.core.activity;

import app.listeners.ClickActionHandler;

import com.google.android.youtube.player.internal.k_2;

/**
 * Loads the stored video id once the player is ready and connects it to the activity's play button
 * and a listener bound to the activity.
 */
public final class YouTubeInitListener implements com.google.android.youtube.player.a_2.b_2 {
    public final String videoId;
    public final FolderCourseDetailActivity activity;

    public YouTubeInitListener(String videoId, FolderCourseDetailActivity activity) {
        this.videoId = videoId;
        this.activity = activity;
    }

    @Override
    public void B4(com.google.android.youtube.player.a_2.f_2 provider, gd.b_2 youTubeInitializationResult) {
    }

    @Override
    public void R2(com.google.android.youtube.player.a_2.f_2 provider, com.google.android.youtube.player.a_2 youTubePlayer) {
        // Passes the video id to the player, wires playVideo to it and attaches the activity's
        // player listener.
        k_2 player = (k_2) youTubePlayer;
        player.b(videoId);
        player.c();
        activity.binding.playVideo.setOnClickListener(new ClickActionHandler(youTubePlayer, 7));
        player.e(new FolderCourseDetailPlayerListener(activity));
    }
}
