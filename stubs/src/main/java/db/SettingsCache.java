// Plain stand-in for a part of the ad SDK that the build merged into the app (package db); ads are
// not rebuilt: only the members that the app's classes call, so that they compile and run.
package db;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The process-wide cache of device settings read from their content provider, and the caches of
 * parsed values; a change of the provider marks it invalid.
 */
public class SettingsCache {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean invalidated = new AtomicBoolean();
    public static final HashMap<String, Boolean> booleanCache = new HashMap<>();
    public static final HashMap<String, Integer> intCache = new HashMap<>();
    public static final HashMap<String, Long> longCache = new HashMap<>();
    public static final HashMap<String, Float> floatCache = new HashMap<>();
    public static final String[] prefixes = new String[0];
    public static HashMap values;
    public static Object version;
}
