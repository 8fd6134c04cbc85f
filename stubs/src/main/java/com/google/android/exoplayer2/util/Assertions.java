// Stand-in for ExoPlayer 2's Assertions (com.google.android.exoplayer2.util), which no registry
// serves: argument checks.
package com.google.android.exoplayer2.util;

public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
