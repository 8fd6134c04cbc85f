// Stand-in for ExoPlayer 2's MediaLoadData (com.google.android.exoplayer2.source), which no registry
// serves: the data of one media load that an analytics event hands on. The app reads none of it.
package com.google.android.exoplayer2.source;

public final class MediaLoadData {
}
