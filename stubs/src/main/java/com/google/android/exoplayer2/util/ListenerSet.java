// Stand-in for ExoPlayer 2's ListenerSet (com.google.android.exoplayer2.util), which no registry
// serves: the listeners of one kind, each told of an event in turn, until the set is released.
package com.google.android.exoplayer2.util;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {
    /** An event that is sent to one listener at a time. */
    public interface Event<T> {
        void invoke(T listener);
    }

    /** Told to each listener once the events queued together have all been sent, with their flags. */
    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }

    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();
    private boolean released;

    public ListenerSet() {
    }

    /** Adds a listener; a released set takes none. */
    public void add(T listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void remove(T listener) {
        listeners.remove(listener);
    }

    /** Tells every listener of the event, in the order that they were added. */
    public void sendEvent(Event<T> event) {
        for (T listener : listeners) {
            event.invoke(listener);
        }
    }

    /** Drops every listener; no event is sent after this. */
    public void release() {
        listeners.clear();
        released = true;
    }
}
