// Stand-in for ExoPlayer 2's TrackGroup (com.google.android.exoplayer2.source), which no registry
// serves: tracks of one kind (video, audio, text) offered for the same content, by their ids.
package com.google.android.exoplayer2.source;

public final class TrackGroup {
    public final String id;
    public final int type;
    public final int length;

    public TrackGroup(String id, int type, int length) {
        this.id = id;
        this.type = type;
        this.length = length;
    }
}
