/*
 * One no-argument callback for when the player is released.
 */
package app.analytics;

public interface PlaybackListener {
    void onPlayerReleased();
}
