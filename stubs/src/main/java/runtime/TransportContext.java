// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package runtime); reporting is not rebuilt: only the members that the app's classes call.
package runtime;

import transport.Priority;

/** Where events go (a backend) and at which priority. */
public class TransportContext {
    public final String backendName;
    private final Priority priority;

    public TransportContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public Priority getPriority() {
        return priority;
    }

    public TransportContext withPriority(Priority priority) {
        return new TransportContext(backendName, priority);
    }
}
