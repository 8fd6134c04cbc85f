/*
 * Carries the Map<String, String> type that Gson needs to read the stored upsell items.
 */
package app.listeners;

import java.util.Map;
import com.google.gson.reflect.TypeToken;

class MapTypeToken extends TypeToken<Map<String, String>> {
}
