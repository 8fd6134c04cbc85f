// Stand-in for a listener of ExoPlayer 2 (package playback), which no registry serves: told when
// playback starts and stops; by default nothing follows.
package playback;

public interface PlaybackListener {
    default void onStarted() {
    }

    default void onStopped() {
    }
}
