/*
 * Four callbacks that an implementer receives: loaded, released, removed and restored.
 */
package events;

public interface EventListener {
    void onLoaded();

    void onReleased();

    void onRemoved();

    void onRestored();
}
