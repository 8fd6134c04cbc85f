// Stand-in for ExoPlayer 2's PlaybackInfo (com.google.android.exoplayer2), which no registry serves:
// the reason why playback is suppressed and the playback speed, which listeners are told of.
package com.google.android.exoplayer2;

public final class PlaybackInfo {
    public final int playbackSuppressionReason;
    public final PlaybackParameters playbackParameters;
    /** Whether the player is loading media. */
    public boolean isLoading;
    /** Whether playback goes on once the player is ready. */
    public boolean playWhenReady;
    /** One of Player's STATE_ values. */
    public int playbackState = Player.STATE_IDLE;
    /** The error that stopped playback, or null. */
    public PlaybackException playbackError;

    public PlaybackInfo(int playbackSuppressionReason, PlaybackParameters playbackParameters) {
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
    }
}
