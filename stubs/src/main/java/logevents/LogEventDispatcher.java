// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package logevents); reporting is not rebuilt: only the members that the app's classes call.
package logevents;

import logapi.Logger;

/** A logger that keeps each call as a LogEvent in the queue, until a real logger takes over. */
public class LogEventDispatcher implements Logger {
    private final String loggerName;
    private final java.util.Queue<LogEvent> queue;

    @SuppressWarnings("unchecked")
    public LogEventDispatcher(Object logger, java.util.Queue queue) {
        this.loggerName = String.valueOf(logger);
        this.queue = queue;
    }

    private void record(String level, String message, Throwable throwable) {
        if (queue != null) {
            queue.add(new LogEvent(level, loggerName, message, throwable));
        }
    }

    @Override
    public void warn(String msg) {
        record("WARN", msg, null);
    }

    @Override
    public void warn(Object msg) {
        record("WARN", String.valueOf(msg), null);
    }

    @Override
    public void error(String msg) {
        record("ERROR", msg, null);
    }

    @Override
    public void error(String message, Throwable t) {
        record("ERROR", message, t);
    }

    @Override
    public void info(String msg) {
        record("INFO", msg, null);
    }

    @Override
    public void debug(String msg) {
        record("DEBUG", msg, null);
    }

    @Override
    public void logValues(Object newVal, Object oldVal) {
        record("DEBUG", oldVal + " -> " + newVal, null);
    }
}
