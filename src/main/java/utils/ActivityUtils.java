package utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Blocked apps: the server lists apps (screen recorders and the like) that must not run beside the
 * app's videos; the list is kept as JSON under BLOCKED_APP_LIST.
 */
public final class ActivityUtils {
    public static final String BLOCKED_APP_LIST = "BLOCKED_APP_LIST";

    private ActivityUtils() {
    }

    private static String field(JsonObject app, String... keys) {
        for (String key : keys) {
            if (app.has(key) && app.get(key).isJsonPrimitive()) {
                return app.get(key).getAsString();
            }
        }
        return "";
    }

    /** The names of the listed apps that are installed on this device, comma separated. */
    public static String getBlockedAppNames(Context context, List<?> blockedApps) {
        PackageManager manager = context.getPackageManager();
        List<String> names = new ArrayList<>();
        if (blockedApps != null) {
            for (Object item : blockedApps) {
                JsonObject app = new Gson().toJsonTree(item).getAsJsonObject();
                String packageName = field(app, "package_name", "packageName", "package");
                if (!packageName.isEmpty() && AppUtils.isPackageInstalled(packageName, manager)) {
                    String name = field(app, "app_name", "appName", "name");
                    names.add(name.isEmpty() ? packageName : name);
                }
            }
        }
        return android.text.TextUtils.join(", ", names);
    }

    /** "Uninstall ... to continue" when a listed app is installed, else "". */
    public static String getBlockedAppsMessage(Context context, List<?> blockedApps) {
        String names = getBlockedAppNames(context, blockedApps);
        return names.isEmpty() ? "" : "Please uninstall " + names + " to continue.";
    }

    /** True when an app of the stored blocked list is installed: the screen then closes. */
    public static boolean isBlocked(Context context) {
        String json = AppUtils.getSharedPreferences(context).getString(BLOCKED_APP_LIST, null);
        if (AppUtils.isBlank(json)) {
            return false;
        }
        JsonElement list = JsonParser.parseString(json);
        List<Object> apps = new ArrayList<>();
        if (list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                apps.add(e);
            }
        }
        return !getBlockedAppNames(context, apps).isEmpty();
    }
}
