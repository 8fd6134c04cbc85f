package utils;

import android.widget.EditText;

/** Helper: whether a field holds no text but blanks. */
public final class EditTextUtils {

    private EditTextUtils() {
    }

    public static boolean isBlank(EditText field) {
        return field.getText().toString().trim().isEmpty();
    }
}
