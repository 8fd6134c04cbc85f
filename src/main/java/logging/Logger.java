/*
 * Writes debug, info and error lines to Android's log under one tag, and passes every message
 * through format first. Most methods are aliases: log, debug and d write at debug level; info and
 * logInfo write at info level; the error, logError and logException forms write at error level and
 * attach the Throwable's stack trace when one is given.
 */
package logging;

import android.util.Log;

/** The app's log: messages in String.format form ("Body : %s", value), written to Android's log. */
public final class Logger {
    public static final String TAG = "App";

    private Logger() {
    }

    /**
     * Formats with String.format, but when a pattern doesn't match its arguments it falls back to
     * the raw text plus the arguments: ("Count %d", "x") gives "Count %d [x]".
     */
    static String format(Object message, Object... args) {
        String text = String.valueOf(message);
        if (args == null || args.length == 0) {
            return text;
        }
        try {
            return String.format(text, args);
        } catch (RuntimeException e) {
            return text + " " + java.util.Arrays.toString(args);
        }
    }

    public static void log(Object message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void debug(Object message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void d(Object message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void info(Object message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void logInfo(Object message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void error(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void error(Throwable t, String message, Object... args) {
        Log.e(TAG, format(message, args), t);
    }

    public static void logError(Throwable t) {
        error(t);
    }

    public static void logError(Throwable t, String message, Object... args) {
        error(t, message, args);
    }

    public static void logException(Throwable t) {
        error(t);
    }
}
