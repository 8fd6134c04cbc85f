// Stand-in for ExoPlayer 2's MediaCodecUtil (com.google.android.exoplayer2.mediacodec), which no
// registry serves: how decoders are scored against a track, and the failure of such a query.
package com.google.android.exoplayer2.mediacodec;

import java.util.regex.Pattern;

public final class MediaCodecUtil {
    /** A codec profile written as an optional letter and its number, such as "L120". */
    public static final Pattern PROFILE_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    private MediaCodecUtil() {
    }

    /** Scores one decoder; a higher score sorts it first. */
    public interface ScoreProvider<T> {
        int getScore(T t);
    }

    /** Thrown when a decoder's abilities could not be read. */
    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }
}
