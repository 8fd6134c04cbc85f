// Stand-in for ExoPlayer 2's MediaMetadata (com.google.android.exoplayer2), which no registry serves:
// a media item's title.
package com.google.android.exoplayer2;

public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata(null);

    public final CharSequence title;

    public MediaMetadata(CharSequence title) {
        this.title = title;
    }
}
