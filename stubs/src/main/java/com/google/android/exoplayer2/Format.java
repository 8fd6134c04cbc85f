// Stand-in for ExoPlayer 2's Format (com.google.android.exoplayer2), which no registry serves: the
// size of one track's pictures; -1 stands for an unknown side.
package com.google.android.exoplayer2;

public final class Format {
    public final int width;
    public final int height;
    /** The DRM data of a protected track, or null. */
    public com.google.android.exoplayer2.drm.DrmInitData drmInitData;
    /** The average bitrate in bits per second, or -1 when unknown. */
    public int bitrate = -1;

    public Format(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
