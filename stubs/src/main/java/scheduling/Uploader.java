// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package scheduling); reporting is not rebuilt: only the members that the app's classes call.
package scheduling;

import persistence.EventStore;
import persistence.MessageStore;

public class Uploader {
    public final EventStore eventStore = new EventStore();
    /** Counts dropped events; reporting is not rebuilt, so nothing is kept. */
    public final MessageStore clientHealthMetricsStore = (eventsDroppedCount, reason, logSource) -> {
    };
}
