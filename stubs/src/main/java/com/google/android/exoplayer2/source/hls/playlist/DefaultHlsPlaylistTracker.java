// Stand-in for ExoPlayer 2's DefaultHlsPlaylistTracker (com.google.android.exoplayer2.source.hls.playlist),
// which no registry serves: one bundle per media playlist, which remembers the playlist load that it
// starts; nothing is fetched.
package com.google.android.exoplayer2.source.hls.playlist;

import android.net.Uri;

public class DefaultHlsPlaylistTracker {

    public static class MediaPlaylistBundle {
        /** Whether a load waits to be started. */
        public boolean loadPending;
        /** The address of the last load that was started. */
        public Uri loadingUri;

        public void loadPlaylistImmediately(Uri playlistRequestUri) {
            this.loadingUri = playlistRequestUri;
        }
    }
}
