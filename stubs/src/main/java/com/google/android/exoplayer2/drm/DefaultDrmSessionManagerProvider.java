// Stand-in for ExoPlayer 2's DefaultDrmSessionManagerProvider (com.google.android.exoplayer2.drm),
// which no registry serves: media without a DRM configuration gets the manager that supports none.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.MediaItem;

public class DefaultDrmSessionManagerProvider implements DrmSessionManagerProvider {
    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        return DrmSessionManager.DRM_UNSUPPORTED;
    }
}
