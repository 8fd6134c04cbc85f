// Stand-in for ExoPlayer 2's DefaultLoadControl (com.google.android.exoplayer2), which no registry
// serves: how much media to buffer before and while playing. The stand-in player buffers nothing;
// the limits are checked and kept.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

public class DefaultLoadControl {
    public final DefaultAllocator allocator;
    public final int minBufferMs;
    public final int maxBufferMs;
    public final int bufferForPlaybackMs;
    public final int bufferForPlaybackAfterRebufferMs;
    public final int targetBufferBytes;
    public final boolean prioritizeTimeOverSizeThresholds;

    public DefaultLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs,
            int bufferForPlaybackAfterRebufferMs, int targetBufferBytes, boolean prioritizeTimeOverSizeThresholds) {
        assertGreaterOrEqual(maxBufferMs, minBufferMs, "maxBufferMs", "minBufferMs");
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.targetBufferBytes = targetBufferBytes;
        this.prioritizeTimeOverSizeThresholds = prioritizeTimeOverSizeThresholds;
    }

    /** Refuses a limit below another that it must reach. */
    public static void assertGreaterOrEqual(int value1, int value2, String name1, String name2) {
        if (value1 < value2) {
            throw new IllegalArgumentException(name1 + " cannot be less than " + name2);
        }
    }

    public static final class Builder {
        private DefaultAllocator allocator = new DefaultAllocator();
        private int minBufferMs = 50_000;
        private int maxBufferMs = 50_000;
        private int targetBufferBytes = -1;
        private boolean prioritizeTimeOverSizeThresholds = false;

        public Builder setAllocator(DefaultAllocator allocator) {
            this.allocator = allocator;
            return this;
        }

        public Builder setBufferDurationsMs(int minBufferMs, int maxBufferMs) {
            this.minBufferMs = minBufferMs;
            this.maxBufferMs = maxBufferMs;
            return this;
        }

        /** Buffers by time alone: no byte target, and time wins over size. */
        public Builder configureTargetBuffer() {
            this.targetBufferBytes = -1;
            this.prioritizeTimeOverSizeThresholds = true;
            return this;
        }

        /** Keeps no media behind the playing position (the stand-in player buffers none). */
        public Builder configureBackBuffer() {
            return this;
        }

        public DefaultLoadControl build() {
            return new DefaultLoadControl(allocator, minBufferMs, maxBufferMs, 2500, 5000, targetBufferBytes, prioritizeTimeOverSizeThresholds);
        }
    }
}
