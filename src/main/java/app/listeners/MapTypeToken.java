package app.listeners;

import java.util.Map;

/**
 * Supplies the generic Map<String, String> type for the stored upsell items.
 */
class MapTypeToken extends jg.a_2<Map<String, String>> {
}
