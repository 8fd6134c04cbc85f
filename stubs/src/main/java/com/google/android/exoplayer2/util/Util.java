// Stand-in for ExoPlayer 2's Util (com.google.android.exoplayer2.util), which no registry serves: the
// platform's API level as the player reads it.
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
