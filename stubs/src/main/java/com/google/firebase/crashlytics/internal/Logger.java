// Stand-in for Firebase Crashlytics' Logger (firebase-crashlytics is not served): writes to the
// platform log under the tag "FirebaseCrashlytics".
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    static final Logger DEFAULT_LOGGER = new Logger("FirebaseCrashlytics");

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    public void debug(String text) {
        Log.d(tag, text, null);
    }

    public void warn(String text, Throwable throwable) {
        Log.w(tag, text, throwable);
    }
}
