// Stand-in for ExoPlayer 2's FrameworkMediaDrm (com.google.android.exoplayer2.drm), which no
// registry serves: the platform's DRM for a scheme. Nothing is decrypted here, so the provider
// only names the scheme it was asked for.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public final class FrameworkMediaDrm {
    public interface Provider {
        FrameworkMediaDrm acquireExoMediaDrm(UUID uuid);
    }

    public static final Provider DEFAULT_PROVIDER = FrameworkMediaDrm::new;

    public final UUID uuid;

    private FrameworkMediaDrm(UUID uuid) {
        this.uuid = uuid;
    }
}
