// Stand-in for ExoPlayer 2's TrackSelectionOverride (com.google.android.exoplayer2.trackselection),
// which no registry serves: the tracks of a group that a user picked over the automatic choice.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverride {
    public final TrackGroup mediaTrackGroup;
    public final List<Integer> trackIndices;

    public TrackSelectionOverride(TrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        for (int index : trackIndices) {
            if (index < 0 || index >= mediaTrackGroup.length) {
                throw new IndexOutOfBoundsException("track " + index + " of " + mediaTrackGroup.length);
            }
        }
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = Collections.unmodifiableList(trackIndices);
    }

    public int getType() {
        return mediaTrackGroup.type;
    }
}
