// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package scheduling); reporting is not rebuilt: only the members that the app's classes call.
package scheduling;

import persistence.EventStore;

public class WorkInitializer {
    public final WorkScheduler scheduler = new WorkScheduler();
    public final EventStore store = new EventStore();
}
