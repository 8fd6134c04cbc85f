package app.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import utils.AppUtils;

/**
 * Push topics of the user's courses and test series. Each list screen stores the slugs of its
 * items under a FIREBASE_* key; the app subscribes to one topic per slug, and drops them all when
 * the user signs out.
 */
public class FirebaseCacheCleaner {
    public static final String[] KEYS = {"FIREBASE_ALL_COURSES", "FIREBASE_MY_COURSES", "FIREBASE_MY_COURSES_BY_CLASS",
            "FIREBASE_FREE_COURSES", "FIREBASE_ALL_TEST_SERIES", "FIREBASE_MY_TEST_SERIES", "FIREBASE_UNPAID_FOLDER_COURSES"};

    private final Context context;
    private final SharedPreferences preferences;

    public FirebaseCacheCleaner(Context context) {
        this.context = context;
        this.preferences = AppUtils.getSharedPreferences(context);
    }

    private List<String> slugs(String key) {
        String json = preferences.getString(key, null);
        return AppUtils.isBlank(json) ? java.util.Collections.emptyList()
                : new Gson().fromJson(json, new TypeToken<List<String>>() {
                }.getType());
    }

    String topic(String slug) {
        return context.getPackageName() + "-" + slug;
    }

    /** Subscribes to the topic of each slug stored under key. */
    public void subscribeToTopics(String key) {
        for (String slug : slugs(key)) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic(slug));
        }
    }

    /** Unsubscribes from every stored topic and forgets the lists. */
    public void clearCache() {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : KEYS) {
            for (String slug : slugs(key)) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic(slug));
            }
            editor.remove(key);
        }
        editor.apply();
    }
}
