/*
 * Supplies ExoPlayer with a DRM session manager. Every call returns the one
 * DefaultDrmSessionManager passed at construction, whatever MediaItem is given, so all items share
 * one manager.
 */
package app.listeners;

import com.tornevo.core.activity.StreamingActivity;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

public final class DrmSessionAcquirer implements com.google.android.exoplayer2.drm.DrmSessionManagerProvider {

    public final DefaultDrmSessionManager manager;

    public DrmSessionAcquirer(DefaultDrmSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public final com.google.android.exoplayer2.drm.DrmSessionManager get(com.google.android.exoplayer2.MediaItem format) {
        DefaultDrmSessionManager drmSessionManager = this.manager;
        int defaultFlag6 = StreamingActivity.DEFAULT_FLAG6;
        return drmSessionManager;
    }
}
