package logging;

import timber.log.Timber;

/** A step of a chained log line, and a download's error callback. */
public final class LogLines {

    /** Logs what a download reports as its error. */
    public static final com.tonyodev.fetch2core.Func<com.tonyodev.fetch2.Error> ON_DOWNLOAD_ERROR = error -> Timber.d("Download error : %s", error);

    private LogLines() {
    }

    /** Logs message with its arguments, and starts the next line with next. */
    public static StringBuilder logAndStartLine(String message, Object[] args, String next) {
        Timber.d(message, args);
        return new StringBuilder(next);
    }
}
