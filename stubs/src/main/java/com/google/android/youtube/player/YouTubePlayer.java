// Stand-in for the YouTube Android Player API's YouTubePlayer (com.google.android.youtube.player),
// which no registry serves. Only the members that the app calls; the player itself is the stand-in
// YouTubePlayerSupportFragmentX's, which plays nothing but keeps a player's state.
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void loadVideo(String videoId);

    void play();

    void pause();

    void seekToMillis(int millis);

    int getCurrentTimeMillis();

    int getDurationMillis();

    void setPlayerStyle(PlayerStyle style);

    void setPlaybackEventListener(PlaybackEventListener listener);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void setFullscreen(boolean fullscreen);

    /** What a player is asked for: a fragment that starts one. */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /** Told when playback starts, pauses, stops or buffers. */
    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        default void onBuffering(boolean isBuffering) {
        }
    }

    /** Told when a video starts and when the player fails. */
    interface PlayerStateChangeListener {
        void onVideoStarted();

        void onError(ErrorReason reason);
    }

    enum PlayerStyle {
        DEFAULT, MINIMAL, CHROMELESS
    }

    enum ErrorReason {
        NETWORK_ERROR, NOT_PLAYABLE, UNKNOWN
    }
}
