// Stand-in for ExoPlayer 2's DrmSession (com.google.android.exoplayer2.drm), which no registry
// serves: a session holding keys for protected media. The stand-in player decrypts nothing, so a
// session only counts who holds it.
package com.google.android.exoplayer2.drm;

public interface DrmSession {
    void acquire(DrmSessionEventListener.EventDispatcher eventDispatcher);

    void release(DrmSessionEventListener.EventDispatcher eventDispatcher);
}
