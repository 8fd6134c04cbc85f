// Stand-in for ExoPlayer 2's DrmSessionEventListener (com.google.android.exoplayer2.drm), which no
// registry serves: what is told of DRM key loads and errors, and the dispatcher that tells it.
package com.google.android.exoplayer2.drm;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Calls each added listener directly on the calling thread, unlike ExoPlayer, whose dispatcher
 * posts every DRM event to the Handler registered with that listener.
 */
public interface DrmSessionEventListener {
    default void onDrmKeysLoaded(int windowIndex, Object mediaPeriodId) {
    }

    default void onDrmSessionManagerError(int windowIndex, Object mediaPeriodId, Exception error) {
    }

    class EventDispatcher {
        public final int windowIndex;
        public final Object mediaPeriodId;
        private final CopyOnWriteArrayList<DrmSessionEventListener> listeners = new CopyOnWriteArrayList<>();

        public EventDispatcher() {
            this(0, null);
        }

        public EventDispatcher(int windowIndex, Object mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        public void addEventListener(DrmSessionEventListener listener) {
            listeners.add(listener);
        }

        public void drmKeysLoaded() {
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmKeysLoaded(windowIndex, mediaPeriodId);
            }
        }

        public void drmSessionManagerError(Exception error) {
            for (DrmSessionEventListener listener : listeners) {
                listener.onDrmSessionManagerError(windowIndex, mediaPeriodId, error);
            }
        }
    }
}
