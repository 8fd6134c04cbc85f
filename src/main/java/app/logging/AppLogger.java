package app.logging;

import timber.log.Timber;

/**
 * The process-wide logger that background work writes its progress to; it hands each line to
 * Timber under the caller's tag.
 */
public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public static AppLogger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Timber.tag(tag).d(message);
    }
}
