// Plain stand-in for an event receiver of the crash-reporting SDK, which no registry serves (package
// receivers); crash reporting is not rebuilt: only the members that the app's classes call.
package receivers;

import android.os.Bundle;

public interface BundleReceiver {
    /** Takes one event's parameters. */
    void forwardBundle(Bundle bundle);
}
