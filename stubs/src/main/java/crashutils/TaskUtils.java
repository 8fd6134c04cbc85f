// Plain stand-in for a task helper of the crash-reporting SDK, which no registry serves (package
// crashutils); crash reporting is not rebuilt: only the members that the app's classes call.
package crashutils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskUtils {
    /** Runs task continuations on one background thread. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TaskUtils() {
    }
}
