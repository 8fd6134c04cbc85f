// Plain stand-in for a listener of the crash-reporting SDK that runs a session callback on an executor,
// which no registry serves (package executors): only the members that the app's classes call.
package executors;

import java.util.concurrent.Executor;

import sessions.SessionManager;

public final class ExecutorListener {
    public final Executor executor;
    public final SessionManager.Callback callback;

    public ExecutorListener(Executor executor, SessionManager.Callback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
