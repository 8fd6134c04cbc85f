// Stand-in for ExoPlayer 2's AnalyticsCollector (com.google.android.exoplayer2.analytics), which no
// registry serves: it keeps the queue of media periods that the player told it last.
package com.google.android.exoplayer2.analytics;

import android.os.SystemClock;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsCollector {
    public List<Object> mediaPeriodQueue = new ArrayList<>();
    public Object readingMediaPeriod;
    /** The time of the last event of each kind, by event flag. */
    public android.util.SparseArray<Object> eventData = new android.util.SparseArray<>();

    /** The analytics listeners that each event is sent to. */
    public final ListenerSet<AnalyticsListener> listeners = new ListenerSet<>();

    /** The time of an event that happens now. */
    public AnalyticsListener.EventTime generateCurrentPlayerMediaPeriodEventTime() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
    }

    /** Keeps the time of the event under its flag and tells every listener of it. */
    public final void sendEvent(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        eventData.put(eventFlag, eventTime);
        listeners.sendEvent(event);
    }

    /** Takes the periods now queued for playback and the one being read. */
    public void updateMediaPeriodQueueInfo(List<?> queue, Object readingPeriod) {
        this.mediaPeriodQueue = new ArrayList<Object>(queue);
        this.readingMediaPeriod = readingPeriod;
    }
}
