// Stand-in for ExoPlayer 2's C (com.google.android.exoplayer2), which no registry serves: the
// constants that the app reads (track types, the Widevine DRM scheme's UUID).
package com.google.android.exoplayer2;

import java.util.UUID;

public final class C {
    public static final int TRACK_TYPE_UNKNOWN = -1;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_TEXT = 3;
    public static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    private C() {
    }
}
