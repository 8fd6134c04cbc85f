package app.auth;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Subclassing captures the generic list type so a stored list of strings can be deserialized.
 */
public final class StringListType extends TypeToken<List<String>> {
}
