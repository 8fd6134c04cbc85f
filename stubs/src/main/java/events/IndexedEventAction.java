// Stand-in for an event of ExoPlayer 2's AnalyticsCollector (ExoPlayer 2 is a stand-in; the build
// merged the event into the app, package events): it tells each analytics listener of one player
// event at the event's time, the kind picking which.
package events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IndexedEventAction implements ListenerSet.Event<AnalyticsListener> {
    /** The kind that tells of the player's release. */
    public static final int PLAYER_RELEASED = 13;

    public final AnalyticsListener.EventTime eventTime;
    public final int kind;

    public IndexedEventAction(AnalyticsListener.EventTime eventTime, int kind) {
        this.eventTime = eventTime;
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        if (kind == PLAYER_RELEASED) {
            listener.onPlayerReleased(eventTime);
        }
    }
}
