// Stand-in for ExoPlayer 2's DASH Period (com.google.android.exoplayer2.source.dash.manifest), which
// no registry serves: one period of a DASH manifest, by its id and start time.
package com.google.android.exoplayer2.source.dash.manifest;

public final class Period {
    public final String id;
    public final long startMs;

    public Period(String id, long startMs) {
        this.id = id;
        this.startMs = startMs;
    }
}
