// Stand-in for ExoPlayer 2's CueGroup (com.google.android.exoplayer2.text), which no registry serves:
// the subtitle cues shown at one time.
package com.google.android.exoplayer2.text;

import java.util.Collections;
import java.util.List;

public final class CueGroup {
    public static final CueGroup EMPTY = new CueGroup(Collections.emptyList());

    public final List<Object> cues;

    public CueGroup(List<Object> cues) {
        this.cues = cues;
    }
}
