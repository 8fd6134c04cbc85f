package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Versions of the server's lists. The configuration names, per list, the version that the server
 * holds (saveVersion); a screen that caches the list records the version it fetched
 * (markVersionSynced), and fetches again while the two differ (isVersionUpdated).
 */
public class ApiVersionPrefs {
    private static final String FETCHED = "_FETCHED";

    private final SharedPreferences preferences;

    public ApiVersionPrefs(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The server's version of the list under key. */
    public void saveVersion(String key, String version) {
        preferences.edit().putString(key, version).apply();
    }

    /** The cached list under key is now the server's version. */
    public void markVersionSynced(String key) {
        preferences.edit().putString(key + FETCHED, preferences.getString(key, "")).apply();
    }

    /** True while the cached list is missing or older than the server's. */
    public boolean isVersionUpdated(String key) {
        String fetched = preferences.getString(key + FETCHED, null);
        return fetched == null || !fetched.equals(preferences.getString(key, ""));
    }

    /** Forgets which version was fetched, so the list is fetched again. */
    public void resetVersion(String key) {
        preferences.edit().remove(key + FETCHED).apply();
    }
}
