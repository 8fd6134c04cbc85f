// Plain stand-in for the session part of the crash-reporting SDK, which no registry serves (package
// sessions); crash reporting is not rebuilt: only the types that the app's classes name.
package sessions;

public final class SessionManager {
    /** Told of session changes. */
    public interface Callback {
    }

    private SessionManager() {
    }
}
