package app.data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The values that ApiUrlHelper.storePreference keeps, under their keys, for this run of the app. */
public final class KeyValueStore {
    private static final Map<String, String> VALUES = new ConcurrentHashMap<>();

    private KeyValueStore() {}

    public static void put(String key, String value) {
        VALUES.put(key, value);
    }
}
