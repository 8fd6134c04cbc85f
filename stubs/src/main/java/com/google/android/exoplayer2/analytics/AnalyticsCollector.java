// Stand-in for ExoPlayer 2's AnalyticsCollector (com.google.android.exoplayer2.analytics), which no
// registry serves: it keeps the queue of media periods that the player told it last.
package com.google.android.exoplayer2.analytics;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsCollector {
    public List<Object> mediaPeriodQueue = new ArrayList<>();
    public Object readingMediaPeriod;

    /** Takes the periods now queued for playback and the one being read. */
    public void updateMediaPeriodQueueInfo(List<?> queue, Object readingPeriod) {
        this.mediaPeriodQueue = new ArrayList<Object>(queue);
        this.readingMediaPeriod = readingPeriod;
    }
}
