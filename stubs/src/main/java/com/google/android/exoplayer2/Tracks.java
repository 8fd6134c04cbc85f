// Stand-in for ExoPlayer 2's Tracks (com.google.android.exoplayer2), which no registry serves: the
// track groups of what plays. The stand-in player reads no media, so it reports none.
package com.google.android.exoplayer2;

import java.util.Collections;
import java.util.List;

public final class Tracks implements Bundleable {
    public static final Tracks EMPTY = new Tracks(Collections.emptyList());

    public final List<Object> groups;

    public Tracks(List<Object> groups) {
        this.groups = groups;
    }

    public boolean isEmpty() {
        return groups.isEmpty();
    }

    // One group of tracks of what plays, with the media's group behind it.
    public static final class Group implements Bundleable {
        /** Rebuilds a group from the Bundle that holds its media group, support, selection and adaptivity. */
        public static final Bundleable.Creator<Group> CREATOR = bundle -> {
            android.os.Bundle groupBundle = bundle.getBundle(keyForField(0));
            java.util.Objects.requireNonNull(groupBundle);
            com.google.android.exoplayer2.source.TrackGroup group =
                    com.google.android.exoplayer2.source.TrackGroup.CREATOR.fromBundle(groupBundle);
            int[] support = bundle.getIntArray(keyForField(1));
            boolean[] selected = bundle.getBooleanArray(keyForField(3));
            return new Group(group, bundle.getBoolean(keyForField(4), false),
                    support != null ? support : new int[group.length],
                    selected != null ? selected : new boolean[group.length]);
        };

        private final com.google.android.exoplayer2.source.TrackGroup mediaTrackGroup;
        public final boolean adaptive;
        public final int[] trackSupport;
        public final boolean[] trackSelected;

        public Group(com.google.android.exoplayer2.source.TrackGroup mediaTrackGroup) {
            this(mediaTrackGroup, false, new int[mediaTrackGroup.length], new boolean[mediaTrackGroup.length]);
        }

        public Group(com.google.android.exoplayer2.source.TrackGroup mediaTrackGroup, boolean adaptive, int[] trackSupport,
                boolean[] trackSelected) {
            this.mediaTrackGroup = mediaTrackGroup;
            this.adaptive = adaptive;
            this.trackSupport = trackSupport;
            this.trackSelected = trackSelected;
        }

        /** The Bundle key of a field: its number in base 36. */
        public static String keyForField(int field) {
            return Integer.toString(field, Character.MAX_RADIX);
        }

        public com.google.android.exoplayer2.source.TrackGroup getMediaTrackGroup() {
            return mediaTrackGroup;
        }

        public int getType() {
            return mediaTrackGroup.type;
        }
    }
}
