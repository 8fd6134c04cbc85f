/*
 * Holds small static string helpers and acts as a Mapper whose apply turns each input Entry into a
 * new EntryModel; INSTANCE is one shared instance.
 */
package app.ui.fragments;

import app.common.Mapper;
import app.data.Entry;
import app.data.KeyValueStore;
import app.model.EntryModel;
import utils.AppUtils;

public final class ApiUrlHelper implements Mapper {
    public static final ApiUrlHelper INSTANCE = new ApiUrlHelper();

    public static String concatWithIndex(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendApiUrl(StringBuilder builder, String endpoint) {
        // The API base URL from AppUtils is added after whatever the builder already holds, then
        // endpoint follows it.
        builder.append(AppUtils.getStudyPass().getApiUrl());
        builder.append(endpoint);
        return builder.toString();
    }

    public static void storePreference(String prefix, String value, String key) {
        KeyValueStore.put(key, prefix + value);
    }

    @Override
    public Object apply(Object value) {
        // Any input that is not an Entry makes this cast throw ClassCastException.
        Entry folder = (Entry) value;
        EntryModel m = new EntryModel(folder);
        return m;
    }
}
