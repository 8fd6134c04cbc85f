// Stand-in for ExoPlayer 2's LocalMediaDrmCallback (com.google.android.exoplayer2.drm), which no
// registry serves: a DRM license kept on this device, handed in as its bytes.
package com.google.android.exoplayer2.drm;

public final class LocalMediaDrmCallback {
    private final byte[] keyResponse;

    public LocalMediaDrmCallback(byte[] keyResponse) {
        this.keyResponse = keyResponse.clone();
    }

    public byte[] getKeyResponse() {
        return keyResponse.clone();
    }
}
