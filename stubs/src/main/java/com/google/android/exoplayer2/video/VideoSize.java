// Stand-in for ExoPlayer 2's VideoSize (com.google.android.exoplayer2.video), which no registry
// serves: the size of the video frames.
package com.google.android.exoplayer2.video;

public final class VideoSize {
    public static final VideoSize UNKNOWN = new VideoSize(0, 0);

    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
