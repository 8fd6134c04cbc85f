// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package runtime); reporting is not rebuilt: only the members that the app's classes call.
package runtime;

import scheduling.WorkScheduler;

public class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public final WorkScheduler scheduler = new WorkScheduler();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }
}
