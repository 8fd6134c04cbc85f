// Plain stand-in for a part of an SDK that the build merged into the app (package common): only the
// members that the app's classes call, doing their work in the plainest way.
package common;

public class ActionRunner {
    public final Executor executor = new Executor();

    /** Takes requests; nothing serves them here, so each task keeps an empty result. */
    public static class Executor {
        public Task submit(RequestData data, Deferred deferred) {
            return new Task(data, deferred);
        }
    }
}
