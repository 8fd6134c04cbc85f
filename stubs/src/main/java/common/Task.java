// Plain stand-in for a part of an SDK that the build merged into the app (package common): only the
// members that the app's classes call, doing their work in the plainest way.
package common;

/** A submitted request; result is what its deferred holds once it has run. */
public class Task {
    public final RequestData data;
    public final Deferred deferred;

    public Task(RequestData data, Deferred deferred) {
        this.data = data;
        this.deferred = deferred;
    }

    public Object result() {
        return deferred.value;
    }
}
