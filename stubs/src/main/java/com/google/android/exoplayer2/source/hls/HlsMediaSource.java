// Stand-in for ExoPlayer 2's HlsMediaSource (com.google.android.exoplayer2.source.hls), which no
// registry serves: an HLS stream (a .m3u8 playlist).
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * Keeps only the media item and never uses the Factory's data source factory, where ExoPlayer's
 * source loads and plays the playlist.
 */
public final class HlsMediaSource implements MediaSource {
    private final MediaItem mediaItem;

    public HlsMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public static final class Factory {
        public final Object dataSourceFactory;

        public Factory(Object dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(mediaItem);
        }
    }
}
