// Stand-in for ExoPlayer 2's VideoFrameReleaseHelper (com.google.android.exoplayer2.video), which no
// registry serves: the display's vsync timing that frames are released against.
package com.google.android.exoplayer2.video;

import android.view.Display;

public final class VideoFrameReleaseHelper {
    /** The display's vsync period and the offset into it to release at; -9223372036854775807 while unknown. */
    public long vsyncDurationNs = -9223372036854775807L;
    public long vsyncOffsetNs = -9223372036854775807L;

    /** Watches the default display. */
    public interface DisplayHelper {
        /** Told when the default display changes; null when there is none. */
        interface Listener {
            void onDefaultDisplayChanged(Display defaultDisplay);
        }
    }
}
