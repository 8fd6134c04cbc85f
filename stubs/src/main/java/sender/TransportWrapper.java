// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package sender); reporting is not rebuilt: only the members that the app's classes call.
package sender;

import event.EventPayload;
import transport.Transport;

/** Holds the transport that a sender reports its events through. */
public class TransportWrapper {
    public Transport<EventPayload> transport;
}
