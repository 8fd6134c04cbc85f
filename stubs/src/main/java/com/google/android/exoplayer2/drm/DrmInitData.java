// Stand-in for ExoPlayer 2's DrmInitData (com.google.android.exoplayer2.drm), which no registry
// serves: the DRM scheme data that a protected track carries.
package com.google.android.exoplayer2.drm;

public final class DrmInitData {
    public final String schemeType;

    public DrmInitData(String schemeType) {
        this.schemeType = schemeType;
    }
}
