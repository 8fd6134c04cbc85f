// Stand-in for ExoPlayer 2's DecoderCounters (com.google.android.exoplayer2.decoder), which no
// registry serves: counts of a renderer's decoder work, read by the analytics listeners.
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {
    public int decoderInitCount;
    public int decoderReleaseCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;

    /** Makes the counts written on the playback thread visible to the thread that calls this. */
    public synchronized void ensureUpdated() {
    }
}
