// Stand-in for ExoPlayer 2's Player (com.google.android.exoplayer2), which no registry serves: the
// player's states and the events that it reports to its listeners. Each listener method has a
// default that does nothing, so a listener overrides only what it needs.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/**
 * Declares the player calls and listener callbacks; its nested value classes carry fewer fields
 * and checks than the library's.
 */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;
    int DISCONTINUITY_REASON_SEEK = 1;

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void play();

    void pause();

    void prepare();

    void release();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    long getCurrentPosition();

    long getDuration();

    void seekTo(long positionMs);

    int getCurrentMediaItemIndex();

    void seekToDefaultPosition(int mediaItemIndex);

    void stop();

    int getPlaybackState();

    boolean isPlaying();

    void setVolume(float volume);

    float getVolume();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();

    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    /** What happened to the player since the last report, as a set of event flags. */
    final class Events {
        /**
         * Kept as a plain Object with no contains method; the library's Events answers contains
         * and containsAny over its flag set.
         */
        public final Object flags;

        public Events(Object flags) {
            this.flags = flags;
        }
    }

    /** The commands that the player accepts now. */
    final class Commands {
        /**
         * Only the empty set exists here, with no way to add or check commands; the library's
         * Commands is built from and queried by command numbers.
         */
        public static final Commands EMPTY = new Commands();
    }

    /** Where playback was, for a position discontinuity. */
    final class PositionInfo {
        /**
         * Only the item index and position are kept; the library's PositionInfo also carries
         * period, content position and ad indices.
         */
        public final int mediaItemIndex;
        public final long positionMs;

        public PositionInfo(int mediaItemIndex, long positionMs) {
            this.mediaItemIndex = mediaItemIndex;
            this.positionMs = positionMs;
        }
    }

    interface Listener {
        default void onEvents(Events events) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onPlayerErrorChanged(PlaybackException error) {
        }

        default void onSurfaceSizeChanged(int width, int height) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onDeviceVolumeChanged(int volume, boolean muted) {
        }

        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onCues(CueGroup cueGroup) {
        }

        default void onCues(List cues) {
        }

        default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        }

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onRenderedFirstFrame() {
        }

        default void onTracksChanged(Tracks tracks) {
        }

        default void onSeekProcessed() {
        }

        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        }

        default void onAvailableCommandsChanged(Commands availableCommands) {
        }

        default void onRepeatModeChanged(int repeatMode) {
        }

        default void onMetadata(Metadata metadata) {
        }

        default void onVolumeChanged(float volume) {
        }

        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlaybackSuppressionReasonChanged(int reason) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        default void onPositionReset() {
        }

        default void onReleased() {
        }

        default void onAudioSessionIdChanged(int audioSessionId) {
        }
    }
}
