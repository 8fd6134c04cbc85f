// Stand-in for the YouTube Android Player API's player fragment (com.google.android.youtube.player),
// which no registry serves. The YouTube service can't be had here: the fragment shows the video id
// plainly, and its player keeps state only (the video, playing or paused, a position that runs on the
// clock while playing) and tells the app's listeners of each change.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    private final Player player = new Player();
    private TextView view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new TextView(inflater.getContext());
        player.show();
        return view;
    }

    /**
     * Starts the player; a missing key fails as the service would. As with the service, the
     * listener is told later, on the main thread, not during this call.
     */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (developerKey == null || developerKey.isEmpty()) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.INTERNAL_ERROR);
            } else {
                listener.onInitializationSuccess(this, player);
            }
        });
    }

    public YouTubePlayer getPlayer() {
        return player;
    }

    private final class Player implements YouTubePlayer {
        private String videoId;
        private boolean playing;
        private long positionMs;
        private long positionSetAt;
        private PlayerStyle style = PlayerStyle.DEFAULT;
        private PlaybackEventListener playbackEventListener;
        private PlayerStateChangeListener stateChangeListener;

        void show() {
            if (view != null) {
                view.setText(videoId == null ? "" : "YouTube video " + videoId + (playing ? " (playing)" : ""));
            }
        }

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            positionMs = 0;
            positionSetAt = SystemClock.elapsedRealtime();
            if (stateChangeListener != null) {
                stateChangeListener.onVideoStarted();
            }
            play();
        }

        @Override
        public void play() {
            if (playing || videoId == null) {
                return;
            }
            positionSetAt = SystemClock.elapsedRealtime();
            playing = true;
            show();
            if (playbackEventListener != null) {
                playbackEventListener.onPlaying();
            }
        }

        @Override
        public void pause() {
            if (!playing) {
                return;
            }
            positionMs = getCurrentTimeMillis();
            playing = false;
            show();
            if (playbackEventListener != null) {
                playbackEventListener.onPaused();
            }
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            // Nothing is rendered, so there is no picture to enlarge; the screen's own layout changes.
        }

        @Override
        public void seekToMillis(int millis) {
            positionMs = Math.max(0, millis);
            positionSetAt = SystemClock.elapsedRealtime();
        }

        @Override
        public int getCurrentTimeMillis() {
            long now = playing ? positionMs + SystemClock.elapsedRealtime() - positionSetAt : positionMs;
            return (int) now;
        }

        /** The video's length is not known without the service. */
        @Override
        public int getDurationMillis() {
            return 0;
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            this.style = style;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            this.playbackEventListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.stateChangeListener = listener;
        }
    }
}
