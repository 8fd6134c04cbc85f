// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package persistence); reporting is not rebuilt: only the members that the app's classes call.
package persistence;

import transport.Encoding;

public interface MessageStore {
    Encoding DEFAULT_ENCODING = new Encoding("proto");

    /** Counts events of a log source that were dropped, and why. */
    void recordLogEventDropped(long eventsDroppedCount, com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason reason, String logSource);

    /** Reads rows of a cursor. */
    interface Query {
        Object apply(Object cursor);
    }
}
