// Plain stand-in for a listener registry of the crash-reporting SDK, which no registry serves (package
// registry); crash reporting is not rebuilt: only the members that the app's classes call.
package registry;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public final List<Object> listeners = new ArrayList<>();

    public void register(Object listener) {
        listeners.add(listener);
    }
}
