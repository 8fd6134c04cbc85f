package com.amazonaws.internal.keyvaluestore;

import android.content.SharedPreferences;
import android.widget.EditText;

/** The app's helpers that the build moved here: a field's text length, and a setting's removal. */
public final class a_2 {

    private a_2() {
    }

    /** The length of the field's text without its leading and trailing blanks. */
    public static int b(EditText field) {
        return field.getText().toString().trim().length();
    }

    /** Removes the setting key. */
    public static void d(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }
}
