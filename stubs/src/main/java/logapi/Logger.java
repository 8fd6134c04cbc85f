// Stand-in for the logging facade that the build merged into the app under the short package
// logapi (its helpers are app/logging): the logger type with only the members that app/logging
// overrides and calls.
package logapi;

public interface Logger {
    void warn(String msg);

    void warn(Object msg);

    void error(String msg);

    void error(String message, Throwable t);

    void info(String msg);

    void debug(String msg);

    /** Logs a value that changed: the new one and the one before. */
    void logValues(Object newVal, Object oldVal);
}
