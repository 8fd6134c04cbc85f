package utils;

import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * Helpers: a field's trimmed text, the parameters of a
 * request with one value, and a list's layout manager.
 */
public final class TextParamsLayoutUtils {

    private TextParamsLayoutUtils() {
    }

    /** The field's text without its leading and trailing blanks. */
    public static String trimmedText(EditText field) {
        return field.getText().toString().trim();
    }

    /** Request parameters holding the one value. */
    public static HashMap<String, String> singleParam(String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        return params;
    }

    /** Lays the list out in a line, 0 across or 1 down, reversed or not. */
    public static void setLinearLayout(int orientation, boolean reverse, RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), orientation, reverse));
    }
}
