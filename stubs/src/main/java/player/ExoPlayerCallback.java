// Plain stand-in for a part of the video player (ExoPlayer 2 is a stand-in, package player) that the
// build merged into the app: the audio session id that the player hands to each of its listeners.
package player;

public final class ExoPlayerCallback {
    public final int payload;

    public ExoPlayerCallback(int payload) {
        this.payload = payload;
    }
}
