/*
 * Keeps the signed-in user's session in the default SharedPreferences, writing through one shared
 * editor and applying each change at once. One instance is created lazily, from the app instance
 * or from a passed context, whichever getInstance call comes first. Many getters and setters are
 * aliases that forward to one main accessor per key. setUserData wipes the old session, marks the
 * user signed in, then copies the primitive JSON fields of the server's user object into the
 * matching keys.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tornevo.core.Appx;

/**
 * The signed-in user, kept in the app's default SharedPreferences (the same store and keys that
 * screens read directly: "userid", "username", "state", "photo").
 */
public class LoginManager {
    /**
     * This flag, together with a user id other than "-1", decides isLoggedIn; clearUserData
     * removes it.
     */
    public static final String KEY_LOGGED_IN = "is_logged_in";
    public static final String KEY_USER_ID = "userid";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_NAME = "name";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_USERNAME = "username";
    public static final String KEY_STATE = "state";
    public static final String KEY_REPORT_URL = "report_url";
    public static final String KEY_FCM_TOKEN = "fcm_token";
    public static final String KEY_CATEGORY = "selected_categories";
    public static final String KEY_NEW_USER = "new_user";
    /**
     * No setter here; the stored value or "internal" is read back.
     */
    public static final String KEY_STORAGE_LOCATION = "storage_location";
    public static final String KEY_ENCRYPTION_DISABLED = "encryption_disabled";
    /**
     * Read with getInt, so it must be stored as an int; it is cleared along with the session.
     */
    public static final String KEY_NOTIFICATION_COUNT = "unreadNotification";

    private static LoginManager instance;

    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Every write below goes through this one editor, and each apply commits whatever edits are
     * pending on it.
     */
    public final SharedPreferences.Editor editor;

    public LoginManager(Context context) {
        // Prefers the application context so the singleton does not hold on to an activity, and
        // falls back to the passed context when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
        this.editor = preferences.edit();
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager(Appx.appInstance);
        }
        return instance;
    }

    /**
     * Once the instance exists, a context passed here is ignored.
     */
    public static synchronized LoginManager getInstance(Context context) {
        if (instance == null) {
            instance = new LoginManager(context);
        }
        return instance;
    }

    private String read(String key, String fallback) {
        return preferences.getString(key, fallback);
    }

    private void write(String key, String value) {
        editor.putString(key, value).apply();
    }

    /** Starts a new session: the previous user's data goes, and the user counts as signed in. */
    public void startSession() {
        // Order matters: clearing removes the logged-in flag, so setLoggedIn must come after it to
        // leave the session marked.
        clearUserData();
        setLoggedIn();
    }

    public void setLoggedIn() {
        editor.putBoolean(KEY_LOGGED_IN, true).apply();
    }

    public void setLoggedIn(boolean loggedIn) {
        editor.putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }

    public boolean isLoggedIn() {
        // A stored flag with no user id (the default "-1") still counts as signed out, as happens
        // right after startSession before "userid" is written.
        return preferences.getBoolean(KEY_LOGGED_IN, false) && !"-1".equals(getUserId());
    }

    public boolean isNewUser() {
        // With no stored value, the default follows the session: signed-out users count as new,
        // signed-in ones do not.
        return preferences.getBoolean(KEY_NEW_USER, !isLoggedIn());
    }

    public void setNewUser(boolean newUser) {
        editor.putBoolean(KEY_NEW_USER, newUser).apply();
    }

    /** Forgets the user: every key of this session is removed. */
    public void clearUserData() {
        // The push token, storage location and encryption flag are not in this list, so these
        // device settings outlast the user.
        for (String key : new String[]{KEY_LOGGED_IN, KEY_USER_ID, KEY_TOKEN, KEY_NAME, KEY_EMAIL, KEY_PHONE,
                KEY_USERNAME, KEY_STATE, KEY_REPORT_URL, KEY_CATEGORY, KEY_NEW_USER, KEY_NOTIFICATION_COUNT}) {
            editor.remove(key);
        }
        // A single apply commits all the removals together.
        editor.apply();
    }

    public void clear() {
        clearUserData();
    }

    public void reset() {
        clearUserData();
    }

    public void logout() {
        clearUserData();
    }

    public String getUserId() {
        return read(KEY_USER_ID, "-1");
    }

    public String getId() {
        return getUserId();
    }

    public String getCurrentUserId() {
        return getUserId();
    }

    public void setUserId(String userId) {
        write(KEY_USER_ID, userId);
    }

    public String getToken() {
        return read(KEY_TOKEN, "");
    }

    public String getAccessToken() {
        return getToken();
    }

    public void setToken(String token) {
        write(KEY_TOKEN, token);
    }

    /** Stores the session token that the backend handed back. */
    public void saveToken(String token) {
        setToken(token);
    }

    /** The value of the Authorization header that the backend reads. */
    public String getLoginHeader() {
        // With no token stored, this gives "Bearer " followed by nothing.
        return "Bearer " + getToken();
    }

    public String getName() {
        return read(KEY_NAME, "");
    }

    public String getUserName() {
        // Falls back to the stored name when no username is stored.
        return read(KEY_USERNAME, getName());
    }

    public void setName(String name) {
        write(KEY_NAME, name);
    }

    public void setUsername(String username) {
        write(KEY_USERNAME, username);
    }

    public String getEmail() {
        return read(KEY_EMAIL, "");
    }

    public String getEmailId() {
        return getEmail();
    }

    public void setEmail(String email) {
        write(KEY_EMAIL, email);
    }

    public void saveEmail(String email) {
        setEmail(email);
    }

    public String getPhone() {
        return read(KEY_PHONE, "");
    }

    public String getMobile() {
        return getPhone();
    }

    public String getNumber() {
        return getPhone();
    }

    public void setPhone(String phone) {
        write(KEY_PHONE, phone);
    }

    public void setMobile(String mobile) {
        setPhone(mobile);
    }

    public void setState(String state) {
        write(KEY_STATE, state);
    }

    public String getState() {
        return read(KEY_STATE, "");
    }

    public void setReportUrl(String url) {
        write(KEY_REPORT_URL, url);
    }

    public String getProgressReportUrl() {
        return read(KEY_REPORT_URL, "");
    }

    /** The device's push token, kept for the backend's device registration. */
    public String getDeviceToken() {
        return read(KEY_FCM_TOKEN, "");
    }

    public String getFireBaseToken() {
        return getDeviceToken();
    }

    public void setFcmToken(String token) {
        write(KEY_FCM_TOKEN, token);
    }

    public void setFirebaseToken(String token) {
        setFcmToken(token);
    }

    /** The exam categories that the user picked, comma separated; "-1" when none is picked. */
    public String getSelectedCategories() {
        return read(KEY_CATEGORY, "-1");
    }

    public String getCategoryId() {
        return getSelectedCategories();
    }

    public void setSelectedCategories(String categories) {
        write(KEY_CATEGORY, categories);
    }

    public String getStorageLocation() {
        return read(KEY_STORAGE_LOCATION, "internal");
    }

    public boolean isEncryptionDisabled() {
        return preferences.getBoolean(KEY_ENCRYPTION_DISABLED, false);
    }

    public int getNotificationCount() {
        return preferences.getInt(KEY_NOTIFICATION_COUNT, 0);
    }

    /** The same count, under the name the messaging service reads. */
    public int getUnreadNotificationCount() {
        return getNotificationCount();
    }

    /** A tapped notification opens its screen only within a session; otherwise the app starts over. */
    public boolean shouldOpenHome() {
        return !isLoggedIn();
    }

    /** The watermark shown over videos: who is signed in, so that a recording tells its source. */
    public String getWatermarkText() {
        String phone = getPhone();
        // A missing or blank phone switches to the e-mail: id 42 with no phone gives "42 "
        // followed by the e-mail.
        return isEmpty(phone) ? getUserId() + " " + getEmail() : getUserId() + " " + phone;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Stores the user that the server sent on sign-in (its JSON fields), and starts the session. */
    public void setUserData(Object user) {
        // Runs first, so even a null user leaves a fresh session marked signed in but with no user
        // id, and isLoggedIn stays false until "userid" is written.
        startSession();
        if (user == null) {
            return;
        }
        // Gson turns the object's fields into JSON names; getAsJsonObject requires the object to
        // serialize to a JSON object.
        com.google.gson.JsonObject json = new com.google.gson.Gson().toJsonTree(user).getAsJsonObject();
        String[][] keys = {{"userid", KEY_USER_ID}, {"token", KEY_TOKEN}, {"name", KEY_NAME},
                {"email", KEY_EMAIL}, {"phone", KEY_PHONE}, {"username", KEY_USERNAME}, {"state", KEY_STATE},
                {"report_url", KEY_REPORT_URL}};
        for (String[] key : keys) {
            // Only primitives are copied, so absent, array or object fields leave their key unset.
            // Numbers are stored in string form, so a userid of 42 becomes "42".
            if (json.has(key[0]) && json.get(key[0]).isJsonPrimitive()) {
                write(key[1], json.get(key[0]).getAsString());
            }
        }
    }
}
