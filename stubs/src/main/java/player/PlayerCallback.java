// Plain stand-in for a listener of the video player (ExoPlayer 2 is a stand-in, package player):
// the events that the app's ListenerSet events hand to it.
package player;

public interface PlayerCallback {
    void onStarted();

    void onStopped();
}
