package android.support.v4.media;

import android.content.SharedPreferences;

/**
 * The app's helper that the build moved here: a setting's value. The generated constructors that
 * take this type as their last parameter are passed null.
 */
public final class a_2 {

    private a_2() {
    }

    /** Stores value under key. */
    public static void d(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
