// Plain stand-in for a part of the ad SDK that the build merged into the app (package ua); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package ua;

/** The client of the remote ad service; ads are not shown, so it connects to nothing. */
public class ServiceClient {
    public static final Object Companion = new Object();

    public final android.content.Context context;
    public final AdCallbacks callback;
    public final String className;
    public final ResultCallback resultCallback;

    public ServiceClient(android.content.Context context, AdCallbacks callback, String className, ResultCallback resultCallback) {
        this.context = context;
        this.callback = callback;
        this.className = className;
        this.resultCallback = resultCallback;
    }
}
