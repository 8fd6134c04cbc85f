// Plain stand-in for a part of the reporting SDK (Google's data transport) that the build merged into
// the app (package logevents); reporting is not rebuilt: only the members that the app's classes call.
package logevents;

/** One call to a LogEventDispatcher, kept in its queue: the level, the logger's name, the message and its throwable. */
public class LogEvent {
    public final String level;
    public final String loggerName;
    public final String message;
    public final Throwable throwable;

    public LogEvent(String level, String loggerName, String message, Throwable throwable) {
        this.level = level;
        this.loggerName = loggerName;
        this.message = message;
        this.throwable = throwable;
    }
}
