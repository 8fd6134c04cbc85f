// Stand-in for ExoPlayer 2's DefaultAudioSink (com.google.android.exoplayer2.audio), which no
// registry serves: only the shared state of its audio-track release that the app's classes use.
package com.google.android.exoplayer2.audio;

import java.util.concurrent.ExecutorService;

public final class DefaultAudioSink {
    /** Guards e0 and f0. */
    public static final Object d0 = new Object();
    /** Runs the pending audio-track releases; null when none is pending. */
    public static ExecutorService e0;
    /** How many audio-track releases are pending. */
    public static int f0;

    private DefaultAudioSink() {
    }
}
