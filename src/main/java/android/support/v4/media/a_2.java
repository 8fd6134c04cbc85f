package android.support.v4.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * The app's helpers that the build moved here: a toast of an error's message, and a setting's
 * value. The generated constructors that take this type as their last parameter are passed null.
 */
public final class a_2 {

    private a_2() {
    }

    /** Shows the error's message as a toast for duration (0 short, 1 long). */
    public static void e(Throwable error, Context context, int duration) {
        Toast.makeText(context, error.getMessage(), duration).show();
    }

    /** Stores value under key. */
    public static void d(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
