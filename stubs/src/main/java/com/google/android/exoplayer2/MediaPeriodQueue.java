// Stand-in for ExoPlayer 2's MediaPeriodQueue (com.google.android.exoplayer2), which no registry
// serves: only the analytics collector that the queue reports its periods to.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

public class MediaPeriodQueue {
    public final AnalyticsCollector analyticsCollector;

    public MediaPeriodQueue(AnalyticsCollector analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }
}
