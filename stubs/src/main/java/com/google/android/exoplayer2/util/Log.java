// Stand-in for ExoPlayer 2's Log (com.google.android.exoplayer2.util), which no registry serves:
// writes to the platform log.
package com.google.android.exoplayer2.util;

public final class Log {
    private Log() {
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
