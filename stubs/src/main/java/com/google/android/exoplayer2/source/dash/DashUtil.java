// Stand-in for ExoPlayer 2's DashUtil (com.google.android.exoplayer2.source.dash), which no registry
// serves. The stand-in player parses no DASH manifest: a manifest has one period from the start and
// no track with DRM data, so no DRM format is found.
package com.google.android.exoplayer2.source.dash;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.Period;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.util.Collections;

public final class DashUtil {
    private DashUtil() {
    }

    public static DashManifest loadManifest(DataSource dataSource, Uri uri) throws IOException {
        return new DashManifest(Collections.singletonList(new Period(uri.toString(), 0L)));
    }

    /** The format of the period's first track that carries DRM data, or null if none does. */
    public static Format loadFormatWithDrmInitData(DataSource dataSource, Period period) throws IOException {
        return null;
    }
}
