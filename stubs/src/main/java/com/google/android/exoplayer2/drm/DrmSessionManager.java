// Stand-in for ExoPlayer 2's DrmSessionManager (com.google.android.exoplayer2.drm), which no registry
// serves: what protected media asks for its keys. The stand-in player decodes nothing, so none are
// asked for; DRM_UNSUPPORTED is the manager for media without protection.
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager {
    DrmSessionManager DRM_UNSUPPORTED = new DrmSessionManager() {
    };

    /** A hold on a DRM session, given up by release. */
    interface DrmSessionReference {
        void release();
    }
}
