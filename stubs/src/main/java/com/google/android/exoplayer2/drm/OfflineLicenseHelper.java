// Stand-in for ExoPlayer 2's OfflineLicenseHelper (com.google.android.exoplayer2.drm), which no
// registry serves. It needs the device's Widevine DRM, which is not rebuilt: a license download
// always fails with a DRM session error, so no license is ever stored.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;

public final class OfflineLicenseHelper {
    public final String defaultLicenseUrl;
    public final HttpDataSource.Factory dataSourceFactory;
    public final DrmSessionEventListener.EventDispatcher eventDispatcher;

    private OfflineLicenseHelper(String defaultLicenseUrl, HttpDataSource.Factory dataSourceFactory,
            DrmSessionEventListener.EventDispatcher eventDispatcher) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
        this.eventDispatcher = eventDispatcher;
    }

    public static OfflineLicenseHelper newWidevineInstance(String defaultLicenseUrl, HttpDataSource.Factory dataSourceFactory,
            DrmSessionEventListener.EventDispatcher eventDispatcher) {
        return new OfflineLicenseHelper(defaultLicenseUrl, dataSourceFactory, eventDispatcher);
    }

    /** Fails: this machine has no Widevine DRM; the dispatcher's listeners are told of the error. */
    public synchronized byte[] downloadLicense(Format format) throws IOException {
        IOException error = new IOException("No Widevine DRM here to download a license from " + defaultLicenseUrl);
        eventDispatcher.drmSessionManagerError(error);
        throw error;
    }
}
