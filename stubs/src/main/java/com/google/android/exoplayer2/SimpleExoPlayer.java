// Stand-in for ExoPlayer 2's SimpleExoPlayer (com.google.android.exoplayer2), which no registry
// serves. Decoding and rendering are not rebuilt: this player keeps a player's state (media,
// play/pause, position that runs on the clock while playing, speed, state) and tells its listeners of
// each change, so that the screens around it run.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements ExoPlayer {
    /** Duration when none is known: the stand-in reads no media, so always. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public final Context context;
    private final List<Listener> listeners = new ArrayList<>();
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long positionMs;
    private long positionSetAt = SystemClock.elapsedRealtime();
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.DEFAULT;
    private boolean released;
    private float volume = 1f;
    private int repeatMode;

    public SimpleExoPlayer(Context context) {
        this.context = context;
    }

    /** The metadata of the current media; the stand-in reads none, so it stays empty. */
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;

    /** The commands that the player accepts now; the stand-in reports none. */
    public Player.Commands availableCommands = Player.Commands.EMPTY;

    /** Hears the player's components for it; player is the player that it belongs to. */
    public static final class ComponentListener {
        public final SimpleExoPlayer player;

        public ComponentListener(SimpleExoPlayer player) {
            this.player = player;
        }
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        setMediaSource(mediaSource, true);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource, boolean resetPosition) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            setPosition(0);
        }
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onMediaItemTransition(mediaSource == null ? null : mediaSource.getMediaItem(), 0);
        }
    }

    /** Gets ready to play the media set: ready at once, or ended when there is none. */
    @Override
    public void prepare() {
        setState(mediaSource == null ? STATE_ENDED : STATE_READY);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        setPosition(getCurrentPosition());
        this.playWhenReady = playWhenReady;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST);
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
        tellIsPlaying(wasPlaying);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    /** Whether a player in this state plays: ready, meant to play and held back by nothing. */
    public static boolean isPlaying(PlaybackInfo playbackInfo) {
        return playbackInfo.playbackState == STATE_READY && playbackInfo.playWhenReady
                && playbackInfo.playbackSuppressionReason == 0;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY && !released;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    /** The position in ms: where it was set, plus the time played since at the current speed. */
    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) {
            return positionMs;
        }
        return positionMs + (long) ((SystemClock.elapsedRealtime() - positionSetAt) * playbackParameters.speed);
    }

    @Override
    public long getDuration() {
        return TIME_UNSET;
    }

    @Override
    public void seekTo(long positionMs) {
        PositionInfo old = new PositionInfo(0, getCurrentPosition());
        setPosition(Math.max(0, positionMs));
        PositionInfo now = new PositionInfo(0, this.positionMs);
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPositionDiscontinuity(old, now, DISCONTINUITY_REASON_SEEK);
        }
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return 0;
    }

    /** Goes to where the item starts by default: for a live stream its live edge, here its start. */
    @Override
    public void seekToDefaultPosition(int mediaItemIndex) {
        seekTo(0);
    }

    @Override
    public void stop() {
        boolean wasPlaying = isPlaying();
        setPosition(getCurrentPosition());
        setState(STATE_IDLE);
        tellIsPlaying(wasPlaying);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        stop();
        released = true;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onReleased();
        }
        listeners.clear();
    }

    /** The audio volume, 0 (muted) to 1. */
    @Override
    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onVolumeChanged(this.volume);
        }
    }

    @Override
    public float getVolume() {
        return volume;
    }

    /** Kept and reported to the listeners; the stand-in's media never ends, so it never repeats. */
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onRepeatModeChanged(repeatMode);
        }
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        setPosition(getCurrentPosition());
        this.playbackParameters = playbackParameters;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPlaybackParametersChanged(playbackParameters);
        }
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        this.trackSelectionParameters = parameters;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onTrackSelectionParametersChanged(parameters);
        }
    }

    private void setPosition(long positionMs) {
        this.positionMs = positionMs;
        this.positionSetAt = SystemClock.elapsedRealtime();
    }

    private void setState(int state) {
        if (released || playbackState == state) {
            return;
        }
        boolean wasPlaying = isPlaying();
        playbackState = state;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPlaybackStateChanged(state);
            listener.onPlayerStateChanged(playWhenReady, state);
        }
        tellIsPlaying(wasPlaying);
    }

    private void tellIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }
}
