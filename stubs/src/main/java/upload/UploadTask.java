// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package upload); reporting is not rebuilt: only the members that the app's classes call.
package upload;

import persistence.EventStore;

/** An upload of stored events, with the store that it reports their outcome to. */
public class UploadTask {
    public final EventStore store;

    public UploadTask(EventStore store) {
        this.store = store;
    }
}
