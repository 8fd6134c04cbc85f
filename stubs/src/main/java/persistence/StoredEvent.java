// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package persistence); reporting is not rebuilt: only the members that the app's classes call.
package persistence;

import runtime.EventRecord;
import runtime.TransportContext;

public class StoredEvent extends PersistedEvent {
    public StoredEvent(long id, TransportContext context, EventRecord event) {
        super(id, context, event);
    }
}
