// Plain stand-in for an event bridge of the crash-reporting SDK, which no registry serves (package
// bridge); crash reporting is not rebuilt: only the members that the app's classes call.
package bridge;

import receivers.BundleReceiver;

public class BundleBridge {
    /** Where the bridge hands each event on; null until one is set. */
    public BundleReceiver receiver;
}
