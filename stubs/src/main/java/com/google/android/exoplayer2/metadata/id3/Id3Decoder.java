// Stand-in for ExoPlayer 2's Id3Decoder (com.google.android.exoplayer2.metadata.id3), which no
// registry serves: only the predicate that picks which ID3 frames are decoded.
package com.google.android.exoplayer2.metadata.id3;

public final class Id3Decoder {
    /** Decides from the ID3 major version and the frame id's four bytes whether a frame is decoded. */
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    /** Decodes no frame. */
    public static final FramePredicate NO_FRAMES_PREDICATE = (majorVersion, id0, id1, id2, id3) -> false;

    private Id3Decoder() {
    }
}
