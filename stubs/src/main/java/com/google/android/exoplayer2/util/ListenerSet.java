// Stand-in for ExoPlayer 2's ListenerSet (com.google.android.exoplayer2.util), which no registry
// serves: only the event type that it hands to each listener.
package com.google.android.exoplayer2.util;

public final class ListenerSet {
    /** An event that is sent to one listener at a time. */
    public interface Event<T> {
        void invoke(T listener);
    }

    private ListenerSet() {
    }
}
