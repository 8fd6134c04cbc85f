// Stand-in for ExoPlayer 2's Tracks (com.google.android.exoplayer2), which no registry serves: the
// track groups of what plays. The stand-in player reads no media, so it reports none.
package com.google.android.exoplayer2;

import java.util.Collections;
import java.util.List;

public final class Tracks {
    public static final Tracks EMPTY = new Tracks(Collections.emptyList());

    public final List<Object> groups;

    public Tracks(List<Object> groups) {
        this.groups = groups;
    }

    public boolean isEmpty() {
        return groups.isEmpty();
    }

    // One group of tracks of what plays, with the media's group behind it.
    public static final class Group {
        private final com.google.android.exoplayer2.source.TrackGroup mediaTrackGroup;

        public Group(com.google.android.exoplayer2.source.TrackGroup mediaTrackGroup) {
            this.mediaTrackGroup = mediaTrackGroup;
        }

        public com.google.android.exoplayer2.source.TrackGroup getMediaTrackGroup() {
            return mediaTrackGroup;
        }

        public int getType() {
            return mediaTrackGroup.type;
        }
    }
}
