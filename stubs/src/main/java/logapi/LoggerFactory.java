// Stand-in for the logging facade that the build merged into the app under the short package
// logapi: the factory of named loggers, each writing to android.util.Log under its name.
package logapi;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class LoggerFactory {
    private static final Map<String, Logger> LOGGERS = new ConcurrentHashMap<>();

    private LoggerFactory() {
    }

    /** The one logger of that name. */
    public static Logger getLogger(String name) {
        return LOGGERS.computeIfAbsent(name == null ? "" : name, AndroidLogger::new);
    }

    private static final class AndroidLogger implements Logger {
        private final String tag;

        AndroidLogger(String name) {
            // Log tags longer than 23 characters are refused on older Android versions.
            tag = name.length() > 23 ? name.substring(name.length() - 23) : name;
        }

        @Override
        public void warn(String msg) {
            Log.w(tag, msg);
        }

        @Override
        public void warn(Object msg) {
            Log.w(tag, String.valueOf(msg));
        }

        @Override
        public void error(String msg) {
            Log.e(tag, msg);
        }

        @Override
        public void error(String message, Throwable t) {
            Log.e(tag, message, t);
        }

        @Override
        public void info(String msg) {
            Log.i(tag, msg);
        }

        @Override
        public void debug(String msg) {
            Log.d(tag, msg);
        }

        @Override
        public void logValues(Object newVal, Object oldVal) {
            Log.d(tag, oldVal + " -> " + newVal);
        }
    }
}
