// Stand-in for ExoPlayer 2's HttpMediaDrmCallback (com.google.android.exoplayer2.drm), which no
// registry serves: where DRM licenses are asked for over HTTP. The stand-in player asks for none;
// the callback keeps the license server's address and the source its requests would go through.
package com.google.android.exoplayer2.drm;

public final class HttpMediaDrmCallback {
    public final String defaultLicenseUrl;
    public final boolean forceDefaultLicenseUrl;
    public final Object dataSourceFactory;

    public HttpMediaDrmCallback(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, Object dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }
}
