// Plain stand-in for a part of an SDK that the build merged into the app (package observables): only the
// members that the app's classes call, doing their work in the plainest way.
package observables;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the component once it is provided. */
public class ObservableHolder {
    public final AtomicReference<Object> reference = new AtomicReference<>();
}
