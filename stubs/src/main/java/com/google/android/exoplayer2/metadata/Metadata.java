// Stand-in for ExoPlayer 2's Metadata (com.google.android.exoplayer2.metadata), which no registry
// serves: timed metadata entries of a stream.
package com.google.android.exoplayer2.metadata;

import java.util.Arrays;
import java.util.List;

public final class Metadata {
    public final List<Object> entries;

    public Metadata(Object... entries) {
        this.entries = Arrays.asList(entries);
    }

    public int length() {
        return entries.size();
    }
}
