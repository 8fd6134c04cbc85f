// Stand-in for ExoPlayer 2's MediaCodecInfo (com.google.android.exoplayer2.mediacodec), which no
// registry serves. Decoders are not rebuilt: a decoder here is its name and the largest picture
// that it takes, and a track is supported when its pictures fit.
package com.google.android.exoplayer2.mediacodec;

import com.google.android.exoplayer2.Format;

public final class MediaCodecInfo {
    public final String name;
    /** The largest picture width and height that the decoder takes; -1 for no limit. */
    public final int maxWidth;
    public final int maxHeight;

    public MediaCodecInfo(String name, int maxWidth, int maxHeight) {
        this.name = name;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** A side that is unknown (-1) on the track, or unlimited on the decoder, always fits. */
    public boolean isFormatSupported(Format format) throws MediaCodecUtil.DecoderQueryException {
        return fits(format.width, maxWidth) && fits(format.height, maxHeight);
    }

    private static boolean fits(int size, int max) {
        return size == -1 || max == -1 || size <= max;
    }
}
