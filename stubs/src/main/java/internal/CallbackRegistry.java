// Plain stand-in for a part of the ad and reporting SDKs that the build merged into the app (package
// internal); ads and reporting are not rebuilt: only the members that the app's classes call.
package internal;

public class CallbackRegistry {
    public static final Callbacks callbacks = new Callbacks();

    /** The calls waiting for the script engine to answer, by request id. */
    public static class Callbacks {
        public final java.util.Map<String, PendingCallback> pending = new java.util.concurrent.ConcurrentHashMap<>();

        public void register(String requestId, PendingCallback callback) {
            pending.put(requestId, callback);
        }
    }
}
