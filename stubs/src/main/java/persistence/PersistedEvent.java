// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package persistence); reporting is not rebuilt: only the members that the app's classes call.
package persistence;

import runtime.EventRecord;
import runtime.TransportContext;

/** An event as kept in the store, with its row id. */
public class PersistedEvent {
    private final long id;
    private final TransportContext context;
    private final EventRecord event;

    public PersistedEvent(long id, TransportContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    public long getId() {
        return id;
    }

    public TransportContext getContext() {
        return context;
    }

    public EventRecord getEvent() {
        return event;
    }
}
