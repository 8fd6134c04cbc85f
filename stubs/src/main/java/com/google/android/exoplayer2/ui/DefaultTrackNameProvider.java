// Stand-in for ExoPlayer 2's DefaultTrackNameProvider (com.google.android.exoplayer2.ui), which no
// registry serves: a video track's name from its size and bitrate, e.g. "1280 × 720, 1.50 Mbps".
package com.google.android.exoplayer2.ui;

import android.content.res.Resources;

import com.google.android.exoplayer2.Format;

import java.util.Locale;

public class DefaultTrackNameProvider {
    private final Resources resources;

    public DefaultTrackNameProvider(Resources resources) {
        this.resources = resources;
    }

    public String getTrackName(Format format) {
        String resolution = format.width == -1 || format.height == -1 ? "" : format.width + " × " + format.height;
        String bitrate = format.bitrate == -1 ? "" : String.format(Locale.US, "%.2f Mbps", format.bitrate / 1000000f);
        if (resolution.isEmpty()) {
            return bitrate.isEmpty() ? "Unknown" : bitrate;
        }
        return bitrate.isEmpty() ? resolution : resolution + ", " + bitrate;
    }
}
