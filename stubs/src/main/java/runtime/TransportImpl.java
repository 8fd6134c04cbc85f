// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package runtime); reporting is not rebuilt: only the members that the app's classes call.
package runtime;

import transport.Transport;

public class TransportImpl<T> extends Transport<T> {
    public PrioritizedEvent event = new PrioritizedEvent(transport.Priority.DEFAULT);
}
