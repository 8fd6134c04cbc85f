// Plain stand-in for a part of the ad SDK that the build merged into the app (package support); ads are
// not rebuilt: only the members that the app's classes call.
package support;

/** The ad SDK's log, written to Android's log. */
public class AdLog {
    public static void log(String message) {
        android.util.Log.d("Ads", message);
    }

    public static void logError(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }
}
