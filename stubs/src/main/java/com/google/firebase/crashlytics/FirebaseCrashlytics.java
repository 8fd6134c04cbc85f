// Stand-in for Firebase Crashlytics (firebase-crashlytics is not served; the real one sends crash
// reports to Google's servers): it keeps, for this process, the user id and the custom keys that
// a report would carry, each value cut to 1024 characters as Crashlytics does, and the non-fatal
// exceptions recorded, in order.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final int MAX_LENGTH = 1024;
    private static FirebaseCrashlytics instance;
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<Throwable> recordedExceptions = new ArrayList<>();
    private String userId;

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public synchronized void setUserId(String identifier) {
        userId = cut(identifier);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(cut(key.trim()), cut(value));
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) recordedExceptions.add(throwable);
    }

    private static String cut(String value) {
        return value != null && value.length() > MAX_LENGTH ? value.substring(0, MAX_LENGTH) : value;
    }
}
