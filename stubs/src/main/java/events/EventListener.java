// Stand-in for a listener of ExoPlayer 2's DRM events (package events), which no registry serves:
// told when keys are loaded, restored or removed and when a session is released; by default nothing follows.
package events;

public interface EventListener {
    default void onLoaded() {
    }

    default void onRestored() {
    }

    default void onRemoved() {
    }

    default void onReleased() {
    }
}
