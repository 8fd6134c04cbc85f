// Stand-in for ExoPlayer 2's DashMediaSource (com.google.android.exoplayer2.source.dash), which no
// registry serves: a DASH stream (a .mpd manifest), with the DRM session manager that it was given.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * Keeps only the media item and the DRM provider it is given and loads nothing, where ExoPlayer's
 * source fetches the manifest and plays its chunks; the one-argument Factory reuses the data
 * source factory as the chunk source factory.
 */
public final class DashMediaSource implements MediaSource {
    private final MediaItem mediaItem;
    public final Object drmSessionManagerProvider;

    public DashMediaSource(MediaItem mediaItem, Object drmSessionManagerProvider) {
        this.mediaItem = mediaItem;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public static final class Factory {
        public final Object chunkSourceFactory;
        public final Object manifestDataSourceFactory;
        public Object drmSessionManagerProvider;

        public Factory(Object chunkSourceFactory, Object manifestDataSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public Factory(Object dataSourceFactory) {
            this(dataSourceFactory, dataSourceFactory);
        }

        public Factory setDrmSessionManagerProvider(Object drmSessionManagerProvider) {
            this.drmSessionManagerProvider = drmSessionManagerProvider;
            return this;
        }

        public DashMediaSource createMediaSource(MediaItem mediaItem) {
            return new DashMediaSource(mediaItem, drmSessionManagerProvider);
        }
    }
}
