// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package runtime); reporting is not rebuilt: only the members that the app's classes call.
package runtime;

import transport.Priority;

/** An event waiting to be sent, with its priority. */
public class PrioritizedEvent {
    public final Priority priority;

    public PrioritizedEvent(Priority priority) {
        this.priority = priority;
    }

    public PrioritizedEvent withPriority(Priority priority) {
        return new PrioritizedEvent(priority);
    }
}
