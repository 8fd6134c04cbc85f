// Stand-in for ExoPlayer 2's Format (com.google.android.exoplayer2), which no registry serves: the
// size of one track's pictures; -1 stands for an unknown side.
package com.google.android.exoplayer2;

public final class Format {
    public final int width;
    public final int height;

    public Format(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
