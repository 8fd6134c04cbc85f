// Stand-in for ExoPlayer 2's ProgressiveMediaSource (com.google.android.exoplayer2.source), which no
// registry serves: a plain media file (mp4 and the like) read from start to end. The stand-in player
// decodes nothing, so the factories handed in are kept only.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public final class ProgressiveMediaSource implements MediaSource {
    private final MediaItem mediaItem;
    public final Object dataSourceFactory;
    public final int continueLoadingCheckIntervalBytes;

    public ProgressiveMediaSource(MediaItem mediaItem, Object dataSourceFactory, Object extractorsFactory,
            Object drmSessionManager, Object loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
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

        public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
            return new ProgressiveMediaSource(mediaItem, dataSourceFactory, null, null, null, 1024 * 1024);
        }
    }
}
