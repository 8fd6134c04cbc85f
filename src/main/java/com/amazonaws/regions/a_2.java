package com.amazonaws.regions;

import android.widget.EditText;

/** The app's helper that the build moved here: whether a field holds no text but blanks. */
public final class a_2 {

    private a_2() {
    }

    public static boolean d(EditText field) {
        return field.getText().toString().trim().isEmpty();
    }
}
