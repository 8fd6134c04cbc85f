package utils;

import android.content.SharedPreferences;
import android.widget.EditText;

/** Helpers: a field's text length, and a setting's removal. */
public final class FieldLengthPrefUtils {

    private FieldLengthPrefUtils() {
    }

    /** The length of the field's text without its leading and trailing blanks. */
    public static int trimmedLength(EditText field) {
        return field.getText().toString().trim().length();
    }

    /** Removes the setting key. */
    public static void removePref(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }
}
