// Stand-in for ExoPlayer 2's TrackGroup (com.google.android.exoplayer2.source), which no registry
// serves: tracks of one kind (video, audio, text) offered for the same content, by their ids.
package com.google.android.exoplayer2.source;

public final class TrackGroup implements com.google.android.exoplayer2.Bundleable {
    /** Rebuilds a group from its Bundle: the list of format Bundles under "0" and the id under "1". */
    public static final com.google.android.exoplayer2.Bundleable.Creator<TrackGroup> CREATOR = bundle -> {
        java.util.ArrayList<android.os.Bundle> formats = bundle.getParcelableArrayList(Integer.toString(0, Character.MAX_RADIX));
        String id = bundle.getString(Integer.toString(1, Character.MAX_RADIX), "");
        return new TrackGroup(id, com.google.android.exoplayer2.C.TRACK_TYPE_UNKNOWN, formats == null ? 0 : formats.size());
    };

    public final String id;
    public final int type;
    public final int length;

    /** The formats of the group's tracks, in track order; their sizes are unknown unless given. */
    public final com.google.android.exoplayer2.Format[] formats;

    public TrackGroup(String id, int type, int length) {
        this.id = id;
        this.type = type;
        this.length = length;
        this.formats = new com.google.android.exoplayer2.Format[length];
        java.util.Arrays.fill(formats, new com.google.android.exoplayer2.Format(-1, -1));
    }

    public TrackGroup(String id, int type, com.google.android.exoplayer2.Format... formats) {
        this.id = id;
        this.type = type;
        this.length = formats.length;
        this.formats = formats;
    }
}
